/*
 * Injection provider that builds a new SubscriptionsHistoryViewModel on every get, from an
 * analytics tracker and a metrics service drawn from its two providers.
 */
package unnamed;

public final class ProviderFactory8 implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> trackerProvider;
    public final MetricsProvider metricsProvider;

    public ProviderFactory8(AppComponentImpl.AnalyticsTrackerProvider provider3, MetricsProvider metricsProvider) {
        this.trackerProvider = provider3;
        this.metricsProvider = metricsProvider;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.trackerProvider.get();
        // The metrics provider's result is cast to MetricsService; any other type throws
        // ClassCastException.
        MetricsService metricsService = (MetricsService) this.metricsProvider.get();
        return new SubscriptionsHistoryViewModel(analyticsTracker, metricsService);
    }
}
