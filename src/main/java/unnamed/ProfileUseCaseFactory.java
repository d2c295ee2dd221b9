/*
 * Provider that builds a new EmailChangeViewModel2 on each get, taking an AnalyticsTracker from
 * the wrapped provider at that moment.
 */
package unnamed;

public final class ProfileUseCaseFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> profileProvider;

    public ProfileUseCaseFactory(javax.inject.Provider analyticsTrackerProvider) {
        this.profileProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        return new EmailChangeViewModel2(this.profileProvider.get());
    }
}
