/*
 * Provider that builds a new MonopolyOnboardingViewModel on each get call. The loyalty module
 * serves as the conditions-link provider, the config source supplies a ConfigHolder3, and the
 * analytics provider supplies the tracker.
 */
package unnamed;

public final class MonopolyOnboardingViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<ConditionsLinkProvider> conditionsLinkProvider;
    public final ConfigHolderSource configHolderProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public MonopolyOnboardingViewModelFactory(LoyaltyModule loyaltyModule, ConfigHolderSource configHolderSource, AppProviders.AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.conditionsLinkProvider = loyaltyModule;
        this.configHolderProvider = configHolderSource;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        ConditionsLinkProvider conditionsLinkProvider = this.conditionsLinkProvider.get();
        // The config source is untyped, so this cast fails if it returns any other type.
        ConfigHolder3 configHolder3 = (ConfigHolder3) this.configHolderProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new MonopolyOnboardingViewModel(conditionsLinkProvider, configHolder3, analyticsTracker);
    }
}
