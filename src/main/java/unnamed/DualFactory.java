/*
 * Provider that builds a new object on each get and picks the recipe from a kind fixed by the
 * constructor used. Kind 0 makes a SectionsFilterViewModel from the use case and the day-time
 * provider. Kind 1 makes a ReferralConfigRepository from the failure source's route and the user
 * preferences.
 */
package unnamed;

public final class DualFactory
implements javax.inject.Provider {
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    /**
     * Set once by each constructor, to 0 or 1.
     */
    public final int kind;

    public DualFactory(SectionsFilterModule sectionsFilterModule, CouponModule couponModule) {
        this.kind = 0;
        this.firstProvider = sectionsFilterModule;
        this.secondProvider = couponModule;
    }

    public DualFactory(ColorSpaceUtils colorSpaceUtils, AppComponent.FailureSourceProvider failureSourceProvider, AppComponent.UserPreferencesProvider userPreferencesProvider) {
        this.kind = 1;
        this.firstProvider = failureSourceProvider;
        this.secondProvider = userPreferencesProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider secondProvider = this.secondProvider;
        javax.inject.Provider firstProvider = this.firstProvider;
        // Any kind other than 0 takes the default branch, whose casts assume the providers from
        // the three-argument constructor.
        switch (kind) {
            case 0: {
                SectionsFilterUseCase useCase = (SectionsFilterUseCase) firstProvider.get();
                DayTimeProvider dayTimeProvider = (DayTimeProvider) secondProvider.get();
                return new SectionsFilterViewModel(useCase, dayTimeProvider);
            }
            default: {
                FailureSource failureSource = (FailureSource) ((AppComponent.FailureSourceProvider) firstProvider).get();
                UserPreferences userPreferences = (UserPreferences) ((AppComponent.UserPreferencesProvider) secondProvider).get();
                return new ReferralConfigRepository(failureSource.getRoute(), userPreferences);
            }
        }
    }
}
