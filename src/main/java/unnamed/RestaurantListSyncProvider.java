/*
 * Dependency provider that builds a RestaurantListSync from six component providers. A new
 * instance is assembled on every get call.
 */
package unnamed;

public final class RestaurantListSyncProvider
        implements DependencyProvider {

    public final ComponentProviders.FetcherProvider fetcherProvider;
    public final ComponentProviders.SchedulerProvider schedulerProvider;
    public final MapperProvider mapperProvider;
    public final StorageProvider storageProvider;
    public final SessionProvider notifierProvider;
    public final ComponentProviders.ResetterProvider resetterProvider;

    public RestaurantListSyncProvider(ComponentProviders.FetcherProvider fetcherProvider, ComponentProviders.SchedulerProvider schedulerProvider, MapperProvider mapperProvider, StorageProvider storageProvider, SessionProvider notifierProvider, ComponentProviders.ResetterProvider resetterProvider) {
        this.fetcherProvider = fetcherProvider;
        this.schedulerProvider = schedulerProvider;
        this.mapperProvider = mapperProvider;
        this.storageProvider = storageProvider;
        this.notifierProvider = notifierProvider;
        this.resetterProvider = resetterProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order
        // from fetcher to resetter. A provider that returns the wrong type throws
        // ClassCastException.
        return new RestaurantListSync(
                (RestaurantFetcher) fetcherProvider.get(),
                (SyncScheduler) schedulerProvider.get(),
                (RestaurantMapper) mapperProvider.get(),
                (RestaurantStorage) storageProvider.get(),
                (SessionNotifier) notifierProvider.get(),
                (SyncResetter) resetterProvider.get());
    }
}
