/*
 * Builds a new ProductAvailabilityChecker on each get by calling get on eight injected providers
 * in a fixed order. The results are passed to the checker's constructor by position. Fields are
 * filled by parameter position, so sessionProvider holds the UserModule argument and userProvider
 * the WalletModule one. The field names do not describe what each field holds.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyProvider4 implements Provider4 {
    public final Provider<BoundDataObserver> sessionProvider;
    public final Provider<BannerLiveDataProvider> userProvider;
    public final Provider<DataSourceMerger> walletProvider;
    public final Provider<OrderStore> ordersProvider;
    public final BundleProvider tokenStore;
    public final ProductBinderProvider settingsStore;
    public final Provider<OrderingAvailabilityProvider> geoProvider;
    public final Provider<ToggleLiveData> rulesProvider;

    public DependencyProvider4(UserModule userModule,
                               WalletModule sessionModule,
                               RestaurantModule restaurantModule,
                               OrderModule orderModule,
                               BundleProvider bundleProvider,
                               ProductBinderProvider productBinderProvider,
                               DualProvider2 dualProvider,
                               NrProviderFactory nrProviderFactory) {
        this.sessionProvider = userModule;
        this.userProvider = sessionModule;
        this.walletProvider = restaurantModule;
        this.ordersProvider = orderModule;
        this.tokenStore = bundleProvider;
        this.settingsStore = productBinderProvider;
        this.geoProvider = dualProvider;
        this.rulesProvider = nrProviderFactory;
    }

    @Override
    public final Object get() {
        BoundDataObserver session = this.sessionProvider.get();

        BannerLiveDataProvider user = this.userProvider.get();

        DataSourceMerger wallet = this.walletProvider.get();

        OrderStore orders = this.ordersProvider.get();

        // BundleProvider and ProductBinderProvider return plain Object here, so their results are
        // cast. A different runtime type throws ClassCastException.
        DependencyBundle tokenStore = (DependencyBundle) this.tokenStore.get();

        ProductBinder settingsStore = (ProductBinder) this.settingsStore.get();

        OrderingAvailabilityProvider geo = this.geoProvider.get();

        ToggleLiveData rules = this.rulesProvider.get();

        // The argument order must match ProductAvailabilityChecker's constructor. This class does
        // no caching, so each get call creates a separate checker.
        return new ProductAvailabilityChecker(
                session, user, wallet, orders, tokenStore, settingsStore, geo, rules);
    }
}
