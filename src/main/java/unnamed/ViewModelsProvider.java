package unnamed;

import android.app.Application;

/**
 * Builds a new CartViewModel2 on every get() from 27 dependencies. Each dependency is taken from
 * its provider at that moment, and nothing is cached here.
 */
public final class ViewModelsProvider implements Provider6 {
    public final Provider3<AnalyticsTracker> configProvider;
    public final Provider3<Application> applicationProvider;

    public final Provider3<BoundDataObserver> cartRepositoryProvider;
    public final Provider3<RestaurantWorkTimeStatusProvider> menuProvider;

    public final Provider3<ScheduleInfoProvider> orderProvider;
    public final Provider3<OrderingSourceHolder> sessionProvider;

    public final Provider3<DataSourceMerger> profileProvider;

    public final Provider3<CatalogRepository> authProvider;
    public final Provider3<CatalogComboSource> storeProvider;

    public final Provider3<CartRepository2> locationProvider;

    public final Provider3<EditTokenChecker> networkProvider;

    public final Provider3<ResultFetcher> analyticsProvider;

    public final Provider3<CartTotalsCalculator> paymentProvider;

    public final Provider3<DependencyPair> cartStateProvider;

    public final Provider3<ConfigHolder14> promoProvider;

    public final Provider3<CartVerifier> deliveryProvider;

    public final Provider3<SessionState> notificationProvider;

    public final Provider3<OrderStore> restaurantProvider;

    public final Provider3<AddressRepository> favoritesProvider;

    public final Provider3<BonusRepository> checkoutProvider;

    public final Provider3<OrderProductsLoader> bannerProvider;

    /**
     * Unlike the other fields, userProvider and dispatcherProvider hold concrete types, so get()
     * casts their results to UserDataSource and DispatcherHolder.
     */
    public final CompositeProvider3 userProvider;

    public final Provider3<DeliveryAddressRepository> menuCacheProvider;

    public final Provider3<GeoDataSource> geoProvider;

    public final Provider3<LoyaltyDataSource> loyaltyProvider;

    public final ConfigProvider dispatcherProvider;

    public final Provider3<StorageAccessor> contextProvider;

    /**
     * Each argument is stored in exactly one field, in order. Field names do not describe their
     * contents: configProvider supplies the AnalyticsTracker and authProvider the
     * CatalogRepository, so go by each field's generic type.
     */
    public ViewModelsProvider(ComponentGraph.AnalyticsTrackerProvider analyticsTrackerProvider, ApplicationHolder applicationHolder, UserModule userModule, RestaurantWorkTimeStatusFactory restaurantWorkTimeStatusFactory, PairProvider pairProvider, SwitchProvider switchProvider, DataSourceMergerFactory dataSourceMergerFactory, CompositeStateFactory compositeStateFactory, ProviderFactory23 providerFactory23, CartRepositoryFactory cartRepositoryFactory, ProviderFactory7 providerFactory7, RcProvider rcProvider, CartTotalsCalculatorFactory cartTotalsCalculatorFactory, DeviceStateProvider deviceStateProvider, ConfigHolderFactory configHolderFactory, CartVerifierFactory cartVerifierFactory, SessionStateFactory sessionStateFactory, OrderModule orderModule, AddressRepositoryFactory addressRepositoryFactory, SwitchingProvider2 switchingProvider2, OrderProductsLoaderFactory orderProductsLoaderFactory, CompositeProvider3 compositeProvider3, DeliveryAddressRepositoryFactory deliveryAddressRepositoryFactory, GeoDataSourceFactory geoDataSourceFactory, LoyaltyDataSourceFactory loyaltyDataSourceFactory, ConfigProvider configProvider, ComponentGraph.StorageAccessorProvider storageAccessorProvider) {
        this.configProvider = analyticsTrackerProvider;
        this.applicationProvider = applicationHolder;
        this.cartRepositoryProvider = userModule;
        this.menuProvider = restaurantWorkTimeStatusFactory;
        this.orderProvider = pairProvider;
        this.sessionProvider = switchProvider;
        this.profileProvider = dataSourceMergerFactory;
        this.authProvider = compositeStateFactory;
        this.storeProvider = providerFactory23;
        this.locationProvider = cartRepositoryFactory;
        this.networkProvider = providerFactory7;
        this.analyticsProvider = rcProvider;
        this.paymentProvider = cartTotalsCalculatorFactory;
        // DeviceStateProvider always returns a DependencyPair, which matches the cast made in
        // get().
        this.cartStateProvider = deviceStateProvider;
        this.promoProvider = configHolderFactory;
        this.deliveryProvider = cartVerifierFactory;
        this.notificationProvider = sessionStateFactory;
        this.restaurantProvider = orderModule;
        this.favoritesProvider = addressRepositoryFactory;
        // get() casts this provider's result to BonusRepository. Of the SwitchingProvider2
        // branches, only providerId 1 builds one, so the instance passed in must use id 1.
        this.checkoutProvider = switchingProvider2;
        this.bannerProvider = orderProductsLoaderFactory;
        this.userProvider = compositeProvider3;
        this.menuCacheProvider = deliveryAddressRepositoryFactory;
        this.geoProvider = geoDataSourceFactory;
        this.loyaltyProvider = loyaltyDataSourceFactory;
        this.dispatcherProvider = configProvider;
        this.contextProvider = storageAccessorProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked in the same order as the constructor parameters. Any provider that
        // creates its object on demand does so in this order, before CartViewModel2 exists.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.configProvider.get();
        Application application = (Application) this.applicationProvider.get();
        BoundDataObserver boundDataObserver = (BoundDataObserver) this.cartRepositoryProvider.get();
        RestaurantWorkTimeStatusProvider restaurantWorkTimeStatusProvider = (RestaurantWorkTimeStatusProvider) this.menuProvider.get();
        ScheduleInfoProvider scheduleInfoProvider = (ScheduleInfoProvider) this.orderProvider.get();
        OrderingSourceHolder orderingSourceHolder = (OrderingSourceHolder) this.sessionProvider.get();
        DataSourceMerger dataSourceMerger = (DataSourceMerger) this.profileProvider.get();
        CatalogRepository catalogRepository = (CatalogRepository) this.authProvider.get();
        CatalogComboSource catalogComboSource = (CatalogComboSource) this.storeProvider.get();
        CartRepository2 cartRepository2 = (CartRepository2) this.locationProvider.get();
        EditTokenChecker editTokenChecker = (EditTokenChecker) this.networkProvider.get();
        ResultFetcher resultFetcher = (ResultFetcher) this.analyticsProvider.get();
        CartTotalsCalculator cartTotalsCalculator = (CartTotalsCalculator) this.paymentProvider.get();
        DependencyPair dependencyPair = (DependencyPair) this.cartStateProvider.get();
        ConfigHolder14 configHolder14 = (ConfigHolder14) this.promoProvider.get();
        CartVerifier cartVerifier = (CartVerifier) this.deliveryProvider.get();
        SessionState sessionState = (SessionState) this.notificationProvider.get();
        OrderStore orderStore = (OrderStore) this.restaurantProvider.get();
        AddressRepository addressRepository = (AddressRepository) this.favoritesProvider.get();
        // If switchingProvider2 was built with an id other than 1, this cast throws
        // ClassCastException.
        BonusRepository bonusRepository = (BonusRepository) this.checkoutProvider.get();
        OrderProductsLoader orderProductsLoader = (OrderProductsLoader) this.bannerProvider.get();
        UserDataSource userDataSource = (UserDataSource) this.userProvider.get();
        DeliveryAddressRepository deliveryAddressRepository = (DeliveryAddressRepository) this.menuCacheProvider.get();
        GeoDataSource geoDataSource = (GeoDataSource) this.geoProvider.get();
        LoyaltyDataSource loyaltyDataSource = (LoyaltyDataSource) this.loyaltyProvider.get();
        DispatcherHolder dispatcher = (DispatcherHolder) this.dispatcherProvider.get();
        StorageAccessor storageAccessor = (StorageAccessor) this.contextProvider.get();
        // Arguments are passed in the same order the dependencies were read above. Keep this list
        // and CartViewModel2's parameter order in step.
        return new CartViewModel2(analyticsTracker, application, boundDataObserver, restaurantWorkTimeStatusProvider, scheduleInfoProvider, orderingSourceHolder, dataSourceMerger, catalogRepository, catalogComboSource, cartRepository2, editTokenChecker, resultFetcher, cartTotalsCalculator, dependencyPair, configHolder14, cartVerifier, sessionState, orderStore, addressRepository, bonusRepository, orderProductsLoader, userDataSource, deliveryAddressRepository, geoDataSource, loyaltyDataSource, dispatcher, storageAccessor);
    }
}
