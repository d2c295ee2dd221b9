/*
 * Builds a new PromocodeEntryViewModel by pulling the application, current city, analytics
 * tracker, delegate holder and item-key factory from their providers. The constructor stores the
 * given sources as Providers. The dependencies are resolved only when get() is called, not at
 * construction.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class PromocodeEntryViewModelFactory implements InstanceFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<CurrentCityProvider> cityProvider;
    public final Provider<DelegateHolder> delegateProvider;
    public final Provider<ItemKeyFactory> itemKeyFactoryProvider;

    public PromocodeEntryViewModelFactory(final ApplicationModule appModule, final CityProviderSource cityProviderSource, final ComponentProviders.FeatureComponent featureComponent, final TierProvider tierProvider, final ItemKeyProvider itemKeyProvider) {
        this.applicationProvider = appModule;
        this.cityProvider = cityProviderSource;
        this.analyticsProvider = featureComponent;
        this.delegateProvider = tierProvider;
        this.itemKeyFactoryProvider = itemKeyProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call resolves every provider and yields a distinct view
        // model. The city is passed before analytics, which differs from the field declaration
        // order.
        return new PromocodeEntryViewModel(this.applicationProvider.get(), this.cityProvider.get(), this.analyticsProvider.get(), this.delegateProvider.get(), this.itemKeyFactoryProvider.get());
    }
}
