/*
 * Provider that builds a new OfflineOrdersHistoryCardViewModel on each get call. It draws an
 * analytics tracker, an offline order loader and a resource holder from three providers, and it
 * asks each of them again on every call.
 */
package unnamed;

public final class OfflineOrdersHistoryCardViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final SessionProviderFactory offlineOrderLoaderProvider;
    public final javax.inject.Provider<ResourceHolder2> resourceHolderProvider;

    public OfflineOrdersHistoryCardViewModelFactory(AppProviders.AnalyticsTrackerProvider analyticsTrackerProvider, SessionProviderFactory sessionProviderFactory, ProviderFactory4 providerFactory4) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.offlineOrderLoaderProvider = sessionProviderFactory;
        this.resourceHolderProvider = providerFactory4;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        // The session provider factory is untyped, so this cast to OfflineOrderLoader fails if it
        // returns any other type.
        OfflineOrderLoader offlineOrderLoader = (OfflineOrderLoader) this.offlineOrderLoaderProvider.get();
        ResourceHolder2 resourceHolder2 = this.resourceHolderProvider.get();
        return new OfflineOrdersHistoryCardViewModel(analyticsTracker, offlineOrderLoader, resourceHolder2);
    }
}
