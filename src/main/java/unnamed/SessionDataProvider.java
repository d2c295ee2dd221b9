/*
 * Provider that builds a new MoreNotificationsViewModel on each get() from three dependencies: an
 * AnalyticsTracker, an AuthLiveDataSource taken from storageProvider, and a Toggle2 taken from
 * dispatcherProvider.
 */
package unnamed;

public final class SessionDataProvider implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final PairProvider2 storageProvider;
    public final javax.inject.Provider<Toggle2> dispatcherProvider;

    public SessionDataProvider(javax.inject.Provider analyticsTrackerProvider, PairProvider2 pairProvider, javax.inject.Provider toggleProvider) {
        this.analyticsProvider = analyticsTrackerProvider;
        this.storageProvider = pairProvider;
        this.dispatcherProvider = toggleProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched anew on each call, in constructor-argument order, and cast to
        // the view model's parameter types. A provider that yields another type throws
        // ClassCastException.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsProvider.get();
        AuthLiveDataSource authLiveDataSource = (AuthLiveDataSource) this.storageProvider.get();
        Toggle2 dispatcher = (Toggle2) this.dispatcherProvider.get();

        return new MoreNotificationsViewModel(analyticsTracker, authLiveDataSource, dispatcher);
    }
}
