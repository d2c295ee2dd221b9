/*
 * Builds a SuperPrizesViewModel from eight injected providers. Each call to get pulls one value
 * from every provider in a fixed order and passes them all to the view model constructor. Whether
 * those values are shared or freshly created is up to each provider, not this class. Four of the
 * providers are held through their own provider types, and their results are cast to the expected
 * repository or holder type.
 */
package unnamed;

import android.app.Application;

public final class AppComponentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SuperPrizeLotteryUseCase> lotteryUseCaseProvider;
    public final javax.inject.Provider<SettingsRepository> settingsRepositoryProvider;
    public final ProfileRepositoryProvider profileRepositoryProvider;
    public final CartRepositoryProvider cartRepositoryProvider;
    public final SubscriptionRepositoryProvider subscriptionRepositoryProvider;
    public final ValueHolder3Provider valueHolderProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Parameters arrive in a different order from the fields. The settings module is stored as the
     * settings repository provider, and the trailing raw provider is stored as the analytics
     * tracker provider.
     */
    public AppComponentProvider(dagger.internal.InstanceFactory applicationHolder, SwitchingProvider6 switchingProvider6, SubscriptionRepositoryProvider subscriptionRepositoryProvider, ValueHolder3Provider valueHolder3Provider, ProfileRepositoryProvider profileRepositoryProvider, CartRepositoryProvider cartRepositoryProvider, SettingsModule settingsModule, javax.inject.Provider trackerProvider) {
        this.applicationProvider = applicationHolder;
        this.lotteryUseCaseProvider = switchingProvider6;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.valueHolderProvider = valueHolder3Provider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.settingsRepositoryProvider = settingsModule;
        this.analyticsTrackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // If a raw provider returns a value of the wrong type, the cast throws a
        // ClassCastException here, before the view model is built.
        Application application = this.applicationProvider.get();
        SuperPrizeLotteryUseCase lotteryUseCase = this.lotteryUseCaseProvider.get();
        SubscriptionRepository subscriptionRepository = (SubscriptionRepository) this.subscriptionRepositoryProvider.get();
        ValueHolder3 valueHolder = (ValueHolder3) this.valueHolderProvider.get();
        ProfileRepository profileRepository = (ProfileRepository) this.profileRepositoryProvider.get();
        CartRepository cartRepository = (CartRepository) this.cartRepositoryProvider.get();
        SettingsRepository settingsRepository = this.settingsRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new SuperPrizesViewModel(application, lotteryUseCase, subscriptionRepository, valueHolder, profileRepository, cartRepository, settingsRepository, analyticsTracker);
    }
}
