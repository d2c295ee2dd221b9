package unnamed;

/**
 * Creates a new AssembledService on every get(). Each dependency comes from its provider in
 * constructor-argument order. Nothing is cached here, so any sharing of instances depends on the
 * providers.
 */
public final class AssembledServiceFactory
implements Provider6
{
    public final Provider4 repositoryProvider;
    
    public final Provider4 configProvider;
    
    public final Provider3 storeProvider;
    
    public final Provider3 trackerProvider;
    
    public final Provider4 dispatcherProvider;
    
    public AssembledServiceFactory(Provider3 repositoryProvider, Provider3 configProvider, Provider3 storeProvider, Provider3 trackerProvider, Provider3 dispatcherProvider)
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
        ServiceRepository repository = (ServiceRepository) this.repositoryProvider.get();
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        ServiceStore store = (ServiceStore) this.storeProvider.get();
        ServiceTracker tracker = (ServiceTracker) this.trackerProvider.get();
        ServiceDispatcher dispatcher = (ServiceDispatcher) this.dispatcherProvider.get();
        return new AssembledService(repository, config, store, tracker, dispatcher);
    }
}
