package unnamed;

public final class SessionProvider2 implements Provider6 {
    public final Provider3<AnalyticsTracker> analyticsTrackerProvider;

    public SessionProvider2(ComponentGraph.AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker tracker = this.analyticsTrackerProvider.get();
        return new BonusInfoSource(tracker);
    }
}
