/*
 * Provider that builds a new AssembledService on every get() call from five injected providers:
 * repository, config, store, tracker and dispatcher, in that order. It keeps no instance of its
 * own, so each call asks every upstream provider again, and whether parts are shared between
 * services depends on those providers.
 */
package unnamed;

public final class AssembledServiceFactory
implements javax.inject.Provider
{
    public final javax.inject.Provider repositoryProvider;
    
    public final javax.inject.Provider configProvider;
    
    public final javax.inject.Provider storeProvider;
    
    public final javax.inject.Provider trackerProvider;
    
    public final javax.inject.Provider dispatcherProvider;
    
    public AssembledServiceFactory(javax.inject.Provider repositoryProvider, javax.inject.Provider configProvider, javax.inject.Provider storeProvider, javax.inject.Provider trackerProvider, javax.inject.Provider dispatcherProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
    
    @Override
    public final Object get()
    {
        // The providers are untyped, so each result is cast; a provider yielding another type
        // fails here with ClassCastException.
        ServiceRepository repository = (ServiceRepository) this.repositoryProvider.get();
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        ServiceStore store = (ServiceStore) this.storeProvider.get();
        ServiceTracker tracker = (ServiceTracker) this.trackerProvider.get();
        ServiceDispatcher dispatcher = (ServiceDispatcher) this.dispatcherProvider.get();
        return new AssembledService(repository, config, store, tracker, dispatcher);
    }
}
