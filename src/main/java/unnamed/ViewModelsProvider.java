package unnamed;

import android.app.Application;

/**
 * Builds a CartViewModel2 from 27 injected dependencies. The constructor stores each provider or
 * factory in one field. Each get call asks every field once, in field order, then passes the
 * results to the view model constructor in that same order. Field names do not always match what a
 * field supplies, so the declared type parameter or the cast in get shows what each one gives. No
 * instance is kept, so each get yields a new view model.
 */
public final class ViewModelsProvider implements javax.inject.Provider {
    /**
     * Supplies the AnalyticsTracker, the first view model argument.
     */
    public final javax.inject.Provider<AnalyticsTracker> configProvider;
    /**
     * Filled from a dagger InstanceFactory and supplies the Application.
     */
    public final javax.inject.Provider<Application> applicationProvider;

    /**
     * Filled from the UserModule argument and supplies the BoundDataObserver.
     */
    public final javax.inject.Provider<BoundDataObserver> cartRepositoryProvider;
    public final javax.inject.Provider<RestaurantWorkTimeStatusProvider> menuProvider;

    public final javax.inject.Provider<ScheduleInfoProvider> orderProvider;
    public final javax.inject.Provider<OrderingSourceHolder> sessionProvider;

    public final javax.inject.Provider<DataSourceMerger> profileProvider;

    public final javax.inject.Provider<CatalogRepository> authProvider;
    public final javax.inject.Provider<CatalogComboSource> storeProvider;

    public final javax.inject.Provider<CartRepository2> locationProvider;

    public final javax.inject.Provider<EditTokenChecker> networkProvider;

    public final javax.inject.Provider<ResultFetcher> analyticsProvider;

    public final javax.inject.Provider<CartTotalsCalculator> paymentProvider;

    /**
     * Filled from a DeviceStateProvider, so each get yields a new DependencyPair of offer
     * repository and delivery config source.
     */
    public final javax.inject.Provider<DependencyPair> cartStateProvider;

    public final javax.inject.Provider<ConfigHolder14> promoProvider;

    public final javax.inject.Provider<CartVerifier> deliveryProvider;

    public final javax.inject.Provider<SessionState> notificationProvider;

    public final javax.inject.Provider<OrderStore> restaurantProvider;

    public final javax.inject.Provider<AddressRepository> favoritesProvider;

    /**
     * Filled from a SwitchingProvider2. Its result is cast to BonusRepository, which only that
     * provider's id 1 case builds; any other id fails the cast.
     */
    public final javax.inject.Provider<BonusRepository> checkoutProvider;

    public final javax.inject.Provider<OrderProductsLoader> bannerProvider;

    /**
     * Not typed as javax.inject.Provider; get casts its result to UserDataSource.
     */
    public final CompositeProvider3 userProvider;

    public final javax.inject.Provider<DeliveryAddressRepository> menuCacheProvider;

    public final javax.inject.Provider<GeoDataSource> geoProvider;

    public final javax.inject.Provider<LoyaltyDataSource> loyaltyProvider;

    /**
     * Also a concrete type rather than a generic provider; get casts its result to
     * DispatcherHolder.
     */
    public final ConfigProvider dispatcherProvider;

    public final javax.inject.Provider<StorageAccessor> contextProvider;

    /**
     * Takes 27 dependencies, most as concrete factory or module classes rather than generic
     * providers. Each is assigned to the field whose type parameter it must satisfy. Parameter
     * order matches the view model's arguments, apart from the names.
     */
    public ViewModelsProvider(javax.inject.Provider analyticsTrackerProvider, dagger.internal.InstanceFactory applicationHolder, UserModule userModule, RestaurantWorkTimeStatusFactory restaurantWorkTimeStatusFactory, PairProvider pairProvider, SwitchProvider switchProvider, DataSourceMergerFactory dataSourceMergerFactory, CompositeStateFactory compositeStateFactory, ProviderFactory23 providerFactory23, CartRepositoryFactory cartRepositoryFactory, ProviderFactory7 providerFactory7, RcProvider rcProvider, CartTotalsCalculatorFactory cartTotalsCalculatorFactory, DeviceStateProvider deviceStateProvider, ConfigHolderFactory configHolderFactory, CartVerifierFactory cartVerifierFactory, SessionStateFactory sessionStateFactory, OrderModule orderModule, AddressRepositoryFactory addressRepositoryFactory, SwitchingProvider2 switchingProvider2, OrderProductsLoaderFactory orderProductsLoaderFactory, CompositeProvider3 compositeProvider3, DeliveryAddressRepositoryFactory deliveryAddressRepositoryFactory, GeoDataSourceFactory geoDataSourceFactory, LoyaltyDataSourceFactory loyaltyDataSourceFactory, ConfigProvider configProvider, javax.inject.Provider storageAccessorProvider) {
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
        this.cartStateProvider = deviceStateProvider;
        this.promoProvider = configHolderFactory;
        this.deliveryProvider = cartVerifierFactory;
        this.notificationProvider = sessionStateFactory;
        this.restaurantProvider = orderModule;
        this.favoritesProvider = addressRepositoryFactory;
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
        // Each provider is queried exactly once per call. If one throws, the ones before it have
        // already run and no view model is created.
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
        BonusRepository bonusRepository = (BonusRepository) this.checkoutProvider.get();
        OrderProductsLoader orderProductsLoader = (OrderProductsLoader) this.bannerProvider.get();
        UserDataSource userDataSource = (UserDataSource) this.userProvider.get();
        DeliveryAddressRepository deliveryAddressRepository = (DeliveryAddressRepository) this.menuCacheProvider.get();
        GeoDataSource geoDataSource = (GeoDataSource) this.geoProvider.get();
        LoyaltyDataSource loyaltyDataSource = (LoyaltyDataSource) this.loyaltyProvider.get();
        DispatcherHolder dispatcher = (DispatcherHolder) this.dispatcherProvider.get();
        StorageAccessor storageAccessor = (StorageAccessor) this.contextProvider.get();
        // Argument order must follow CartViewModel2's constructor, which takes the same 27 values
        // in the order they were fetched above; swapping two arguments of the same type would
        // compile but wire them wrongly.
        return new CartViewModel2(analyticsTracker, application, boundDataObserver, restaurantWorkTimeStatusProvider, scheduleInfoProvider, orderingSourceHolder, dataSourceMerger, catalogRepository, catalogComboSource, cartRepository2, editTokenChecker, resultFetcher, cartTotalsCalculator, dependencyPair, configHolder14, cartVerifier, sessionState, orderStore, addressRepository, bonusRepository, orderProductsLoader, userDataSource, deliveryAddressRepository, geoDataSource, loyaltyDataSource, dispatcher, storageAccessor);
    }
}
