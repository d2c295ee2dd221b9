/*
 * Provider that builds a SessionInfo from the failure source's route and the user preferences,
 * both fetched anew on every get.
 */
package unnamed;

public final class SessionInfoProvider implements javax.inject.Provider {
    /**
     * Typed as ActivityGraph providers, yet get still casts each of their results.
     */
    public final ActivityGraph.FailureSourceProvider firstProvider;
    public final ActivityGraph.UserPreferencesProvider secondProvider;

    public SessionInfoProvider(SessionModule delegate, ActivityGraph.FailureSourceProvider firstProvider, ActivityGraph.UserPreferencesProvider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new SessionInfo(((FailureSource) this.firstProvider.get()).getRoute(), (UserPreferences) this.secondProvider.get());
    }
}
