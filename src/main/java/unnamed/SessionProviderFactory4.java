/*
 * Provider that creates a new SessionHolder from the upstream repository on each get call.
 */
package unnamed;

public final class SessionProviderFactory4 implements javax.inject.Provider {
    public final javax.inject.Provider<BigfestRepository> repositoryProvider;

    public SessionProviderFactory4(javax.inject.Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new SessionHolder(this.repositoryProvider.get());
    }
}
