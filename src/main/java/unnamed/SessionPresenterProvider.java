/*
 * Provider that builds a new config provider from a string resolver and a session config each time
 * get is called, casting each supplier's result to the type the constructor needs.
 */
package unnamed;

public final class SessionPresenterProvider
        implements javax.inject.Provider {

    public final StringResolverProvider repositoryProvider;
    public final SessionConfigProvider configProvider;

    public SessionPresenterProvider(StringResolverProvider stringResolverProvider, SessionConfigProvider sessionConfigProvider) {
        this.repositoryProvider = stringResolverProvider;
        this.configProvider = sessionConfigProvider;
    }

    @Override
    public final Object get() {
        StringResolver stringResolver = (StringResolver) this.repositoryProvider.get();
        SessionConfig sessionConfig = (SessionConfig) this.configProvider.get();
        return new SPaySdkConfigProvider(stringResolver, sessionConfig);
    }
}
