/*
 * Provider that builds a new OrderingPboChooseViewModel on each get(), taking a PermissionChecker
 * from sourceProvider and an AnalyticsTracker from configProvider.
 */
package unnamed;

public final class ComponentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<PermissionChecker> sourceProvider;
    public final javax.inject.Provider<AnalyticsTracker> configProvider;

    public ComponentProvider(javax.inject.Provider permissionCheckerProvider, javax.inject.Provider analyticsTrackerProvider) {
        this.sourceProvider = permissionCheckerProvider;
        this.configProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched again on every call and nothing is cached here, so whether
        // instances repeat depends on the wrapped providers.
        PermissionChecker checker = (PermissionChecker) this.sourceProvider.get();
        AnalyticsTracker tracker = (AnalyticsTracker) this.configProvider.get();
        return new OrderingPboChooseViewModel(checker, tracker);
    }
}
