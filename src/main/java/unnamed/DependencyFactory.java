/*
 * Provider that assembles a fresh SpayDependencies each time get() is called. It pulls one object
 * from each of four injected providers and casts each to the type the constructor needs. It pairs
 * them with newly created error mappers.
 */
package unnamed;

public final class DependencyFactory implements javax.inject.Provider {
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider cacheProvider;
    public final OtbProvider dispatcherProvider;
    public final Logger logger;

    public DependencyFactory(javax.inject.Provider settingsProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider cacheProvider, OtbProvider dispatcherProvider, Logger logger) {
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.logger = logger;
    }

    @Override
    public final Object get() {
        // Providers are queried in this fixed order on every call, so nothing is cached between
        // calls. A provider returning the wrong type fails here with ClassCastException.
        SpayApi settings = (SpayApi) this.settingsProvider.get();
        ScreenState3 networkState = (ScreenState3) this.repositoryProvider.get();
        CacheStore encryptor = (CacheStore) this.cacheProvider.get();
        DispatcherHolder dispatchers = (DispatcherHolder) this.dispatcherProvider.get();
        // Dereferences the logger so that a null logger throws NullPointerException before
        // construction.
        this.logger.getClass();
        // Each call gets its own two ErrorEntityMapper instances and one ErrorMapper2, none shared
        // with earlier results.
        return new SpayDependencies(settings, networkState, encryptor, dispatchers, new ErrorEntityMapper(), new ErrorEntityMapper(), new ErrorMapper2());
    }
}
