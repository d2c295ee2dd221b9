/*
 * Injection provider that builds a new BigfestRepositoryImpl on each get from four providers: a
 * failure source, user preferences, app preferences and a preference store. Every call asks all
 * four providers afresh, so whether instances are shared depends on their scoping.
 */
package unnamed;

public final class StateHolderProvider implements javax.inject.Provider {
    public final AppComponent.FailureSourceProvider failureSourceProvider;
    public final AppComponent.UserPreferencesProvider userPreferencesProvider;
    public final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    public final javax.inject.Provider<PreferenceStore3> preferenceStoreProvider;

    public StateHolderProvider(BigfestRepositoryModule module, AppComponent.FailureSourceProvider failureSourceProvider, AppComponent.UserPreferencesProvider userPreferencesProvider, AppComponent.AppPreferencesProvider appPreferencesProvider, javax.inject.Provider provider3) {
        this.failureSourceProvider = failureSourceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.preferenceStoreProvider = provider3;
    }

    @Override
    public final Object get() {
        FailureSource failureSource = (FailureSource) this.failureSourceProvider.get();
        UserPreferences userPreferences = (UserPreferences) this.userPreferencesProvider.get();
        AppPreferences appPreferences = this.appPreferencesProvider.get();
        PreferenceStore3 preferenceStore3 = this.preferenceStoreProvider.get();
        // Both preference objects are null-checked first, so a missing one fails here with
        // NullPointerException rather than inside the repository.
        appPreferences.getClass();
        preferenceStore3.getClass();
        // Only the failure source's route is passed to the repository, not the source itself.
        return new BigfestRepositoryImpl(failureSource.getRoute(), userPreferences, appPreferences, preferenceStore3);
    }
}
