package unnamed;

import android.app.Application;

/**
 * Builds a new AppDependencies on every get() call. Nothing is cached here, so whether instances
 * are shared depends on each provider.
 */
public final class AppDependenciesProvider implements SyncPollable {
    public final Provider3<AnalyticsTracker> analytics;
    public final Provider3<Application> application;
    public final Provider3<MenuRepository> menuProvider;
    public final Provider3<OrderingSourceHolder> sessionStore;
    public final Provider3<ProfileSource> networkProvider;
    public final Provider3<BoundDataObserver> locationProvider;
    public final Provider3<ValueWrapper> userProvider;
    public final Provider3<PaymentMethodInfoLoader> notificationsProvider;
    public final Provider3<OrderingLiveDataBuilder> deliveryProvider;
    public final Provider3<ResourceHolder> featureFlags;
    public final Provider3<RepositoryHolder3> paymentProvider;
    public final SwitchProvider orderProvider;
    public final Provider3<CartRepository> cartProvider;
    public final Provider3<CurrentTimeProvider> currentTimeProvider;
    public final ServiceProvider5 restaurantProvider;
    public final Provider3<SettingsRepository> settingsProvider;
    public final Provider3<CardRepository> authProvider;
    public final CatalogProviderFactory profileProvider;
    public final ProviderFactory6 storageProvider;
    public final Provider3<SessionRepository> sessionProvider;
    public final Provider3<StoreHolder> languageProvider;
    public final Provider3<Controller> regionProvider;
    public final Provider3<AddressSource> addressProvider;
    public final Provider3<PromoRepository> promoProvider;
    public final Provider3<CartTotalsRepository> inboxProvider;
    public final Provider3<AddressRepository> cityProvider;
    public final Provider3<DeviceInfo> deviceProvider;
    public final Provider3<BonusPreference> timeProvider;
    public final Provider3<CouponRepository> couponProvider;
    public final Provider3<GeoRepository> geoProvider;
    public final MapProviderFactory mapProvider;
    public final RatingProviderFactory ratingProvider;
    public final RemoteConfigProviderFactory remoteConfigProvider;

    /**
     * Each parameter is stored in the field of the same name and read back only in get().
     */
    public AppDependenciesProvider(AppComponentProviders.AnalyticsProvider analytics, ApplicationHolder application,
            SwitchProvider menuProvider, DataSourceProvider2 sessionStore, UserModule networkProvider,
            LocationProviderFactory locationProvider, UserProviderFactory userProvider,
            ViewModelFactory notificationsProvider, DeliveryProviderFactory deliveryProvider,
            FeatureFlagsProviderFactory featureFlags, OrderModule paymentProvider, SwitchProvider orderProvider,
            CartProviderFactory cartProvider, CurrentTimeProviderFactory currentTimeProvider,
            ServiceProvider5 restaurantProvider, SettingsProviderFactory settingsProvider,
            CompositeStateFactory authProvider, CatalogProviderFactory profileProvider,
            ProviderFactory6 storageProvider, ProviderFactory10 sessionProvider,
            AppComponentProviders.LanguageProvider languageProvider, SwitchingProvider2 regionProvider,
            AddressProviderFactory addressProvider, PromoProviderFactory promoProvider,
            CartTotalsProviderFactory inboxProvider, ProviderFactory4 cityProvider,
            AppComponentProviders.DeviceProvider deviceProvider, BonusPreferenceProviderFactory timeProvider,
            CouponProviderFactory couponProvider, GeoProviderFactory geoProvider, MapProviderFactory mapProvider,
            RatingProviderFactory ratingProvider, RemoteConfigProviderFactory remoteConfigProvider) {
        this.analytics = analytics;
        this.application = application;
        this.menuProvider = menuProvider;
        this.sessionStore = sessionStore;
        this.networkProvider = networkProvider;
        this.locationProvider = locationProvider;
        this.userProvider = userProvider;
        this.notificationsProvider = notificationsProvider;
        this.deliveryProvider = deliveryProvider;
        this.featureFlags = featureFlags;
        this.paymentProvider = paymentProvider;
        this.orderProvider = orderProvider;
        this.cartProvider = cartProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.restaurantProvider = restaurantProvider;
        this.settingsProvider = settingsProvider;
        this.authProvider = authProvider;
        this.profileProvider = profileProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.languageProvider = languageProvider;
        this.regionProvider = regionProvider;
        this.addressProvider = addressProvider;
        this.promoProvider = promoProvider;
        this.inboxProvider = inboxProvider;
        this.cityProvider = cityProvider;
        this.deviceProvider = deviceProvider;
        this.timeProvider = timeProvider;
        this.couponProvider = couponProvider;
        this.geoProvider = geoProvider;
        this.mapProvider = mapProvider;
        this.ratingProvider = ratingProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in constructor-argument order, so any side effects of creating the
        // values happen in this order.
        AnalyticsTracker analyticsTracker = this.analytics.get();
        Application app = this.application.get();
        MenuRepository menuRepository = menuProvider.get();
        OrderingSourceHolder orderingSourceHolder = sessionStore.get();
        ProfileSource profileSource = networkProvider.get();
        BoundDataObserver boundDataObserver = this.locationProvider.get();
        ValueWrapper valueWrapper = this.userProvider.get();
        PaymentMethodInfoLoader paymentMethodInfoLoader = this.notificationsProvider.get();
        OrderingLiveDataBuilder orderingLiveDataBuilder = deliveryProvider.get();
        ResourceHolder resourceHolder = featureFlags.get();
        RepositoryHolder3 repositoryHolder = paymentProvider.get();
        // Some providers are typed without a value type, so their results are cast. A provider of
        // the wrong type fails here with ClassCastException, not at construction.
        CartVerifier cartVerifier = (CartVerifier) orderProvider.get();
        CartRepository cartRepository = cartProvider.get();
        CurrentTimeProvider timeSource = this.currentTimeProvider.get();
        // Same unchecked cast as above; the restaurant provider must yield a RestaurantSource.
        RestaurantSource restaurantSource = (RestaurantSource) restaurantProvider.get();
        SettingsRepository settingsRepository = settingsProvider.get();
        CardRepository cardRepository = authProvider.get();
        // The profile and storage providers must yield a CatalogRepository and a
        // StorageRepository, or get() throws.
        CatalogRepository catalogRepository = (CatalogRepository) profileProvider.get();
        StorageRepository storageRepository = (StorageRepository) this.storageProvider.get();
        SessionRepository sessionRepository = sessionProvider.get();
        StoreHolder storeHolder = this.languageProvider.get();
        Controller controller = regionProvider.get();
        AddressSource addressSource = addressProvider.get();
        PromoRepository promoRepository = promoProvider.get();
        CartTotalsRepository cartTotalsRepository = inboxProvider.get();
        AddressRepository addressRepository = cityProvider.get();
        DeviceInfo deviceInfo = deviceProvider.get();
        BonusPreference bonusPreference = timeProvider.get();
        CouponRepository couponRepository = couponProvider.get();
        GeoRepository geoRepository = geoProvider.get();
        // The map, rating and remote config providers are also cast without a check.
        MapRepository mapRepository = (MapRepository) mapProvider.get();
        RatingRepository ratingRepository = (RatingRepository) ratingProvider.get();
        RemoteConfig remoteConfig = (RemoteConfig) remoteConfigProvider.get();
        // Arguments are positional. Adding or reordering a dependency means changing the field,
        // the constructor, the get() call and this call together.
        return new AppDependencies(analyticsTracker, app, menuRepository, orderingSourceHolder, profileSource,
                boundDataObserver, valueWrapper, paymentMethodInfoLoader, orderingLiveDataBuilder, resourceHolder,
                repositoryHolder, cartVerifier, cartRepository, timeSource, restaurantSource, settingsRepository,
                cardRepository, catalogRepository, storageRepository, sessionRepository, storeHolder, controller,
                addressSource, promoRepository, cartTotalsRepository, addressRepository, deviceInfo, bonusPreference,
                couponRepository, geoRepository, mapRepository, ratingRepository, remoteConfig);
    }
}
