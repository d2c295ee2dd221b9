/*
 * Provider that builds a new OfflineOrderLoader on every get, taking a fresh ConfigSource from the
 * injected provider each time.
 */
package unnamed;

public final class SessionProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ConfigSource> sourceProvider;

    public SessionProviderFactory(AppGraph.ConfigSourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        ConfigSource source = this.sourceProvider.get();
        return new OfflineOrderLoader(source);
    }
}
