/*
 * Factory that creates a LoyaltyOfferQrViewModel from six providers: the application, a
 * preferences store, a conditions link provider, checkout params, a bind use case and an analytics
 * tracker. Each get call resolves every provider in that order and builds a new view model;
 * nothing is cached here.
 */
package unnamed;

import android.app.Application;

public final class ProviderFactory19 implements Provider4 {
    public final mee<Application> applicationProvider;
    public final mee<PreferencesStore> prefsProvider;
    public final mee<ConditionsLinkProvider> configProvider;
    public final PairedInstanceProvider dependencyProvider;
    public final mee<BindUseCase> repositoryProvider;
    public final mee<AnalyticsTracker> analyticsProvider;

    public ProviderFactory19(
        ApplicationModule applicationModule,
        SessionStateFactory sessionStateFactory,
        LoyaltyModule loyaltyModule,
        PairedInstanceProvider pairedInstanceProvider,
        CompositeProvider2 compositeProvider2,
        AppComponents.FeatureComponent featureComponent
    ) {
        // Each constructor argument becomes the provider of one dependency by position, so
        // swapping arguments changes which provider feeds which field.
        this.applicationProvider = applicationModule;
        this.prefsProvider = sessionStateFactory;
        this.configProvider = loyaltyModule;
        this.dependencyProvider = pairedInstanceProvider;
        this.repositoryProvider = compositeProvider2;
        this.analyticsProvider = featureComponent;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        PreferencesStore prefs = this.prefsProvider.get();
        ConditionsLinkProvider config = this.configProvider.get();
        // The result is cast to CheckoutParams2, and a value of another type throws
        // ClassCastException.
        CheckoutParams2 checkoutParams2 = (CheckoutParams2) this.dependencyProvider.get();
        BindUseCase repository = this.repositoryProvider.get();
        AnalyticsTracker analytics = this.analyticsProvider.get();

        // A new view model is built on every get call.
        return new LoyaltyOfferQrViewModel(application, prefs, config, checkoutParams2, repository, analytics);
    }
}
