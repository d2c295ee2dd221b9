package unnamed;

public final class ProfileUseCaseFactory implements Provider6 {
    public final Provider3<AnalyticsTracker> profileProvider;

    public ProfileUseCaseFactory(ComponentGraph.AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.profileProvider = analyticsTrackerProvider;
    }

    /**
     * Each call creates a new EmailChangeViewModel2 with the current analytics tracker.
     */
    @Override
    public final Object get() {
        return new EmailChangeViewModel2(this.profileProvider.get());
    }
}
