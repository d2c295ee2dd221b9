package unnamed;

public final class ComponentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<PermissionChecker> sourceProvider;
    public final javax.inject.Provider<AnalyticsTracker> configProvider;

    public ComponentProvider(ComponentGraph.PermissionCheckerProvider permissionCheckerProvider, ComponentGraph.AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.sourceProvider = permissionCheckerProvider;
        this.configProvider = analyticsTrackerProvider;
    }

    /**
     * Every call reads both providers again and builds a new OrderingPboChooseViewModel; nothing
     * is cached here.
     */
    @Override
    public final Object get() {
        PermissionChecker checker = (PermissionChecker) this.sourceProvider.get();
        AnalyticsTracker tracker = (AnalyticsTracker) this.configProvider.get();
        return new OrderingPboChooseViewModel(checker, tracker);
    }
}
