/*
 * Assembles a new AppDependencies object each time get is called. It holds 33 injected providers,
 * asks each one for an instance in field order, and passes the results positionally to the
 * AppDependencies constructor in that same order. Most fields are typed as javax.inject.Provider
 * of a concrete element type, while seven keep their concrete factory types and have their results
 * cast. The class keeps no state besides the providers, so they alone decide whether the parts are
 * shared or new on each call.
 */
package unnamed;

import android.app.Application;

/**
 * get is declared by SyncPollable and returns Object, so callers must cast the result to
 * AppDependencies.
 */
public final class AppDependenciesProvider implements SyncPollable {
    /**
     * Match each provider field by the type it yields rather than by its name: for example,
     * notificationsProvider yields a PaymentMethodInfoLoader, authProvider a CardRepository and
     * timeProvider a BonusPreference.
     */
    public final javax.inject.Provider<AnalyticsTracker> analytics;
    /**
     * application is supplied by a dagger InstanceFactory, whose get returns the single instance
     * it wraps, so every AppDependencies built here shares the same Application.
     */
    public final javax.inject.Provider<Application> application;
    public final javax.inject.Provider<MenuRepository> menuProvider;
    public final javax.inject.Provider<OrderingSourceHolder> sessionStore;
    public final javax.inject.Provider<ProfileSource> networkProvider;
    public final javax.inject.Provider<BoundDataObserver> locationProvider;
    public final javax.inject.Provider<ValueWrapper> userProvider;
    public final javax.inject.Provider<PaymentMethodInfoLoader> notificationsProvider;
    public final javax.inject.Provider<OrderingLiveDataBuilder> deliveryProvider;
    public final javax.inject.Provider<ResourceHolder> featureFlags;
    public final javax.inject.Provider<RepositoryHolder3> paymentProvider;
    /**
     * orderProvider keeps its factory type, as do restaurantProvider, profileProvider,
     * storageProvider, mapProvider, ratingProvider and remoteConfigProvider. get casts what these
     * return, so a factory producing a different type fails only at run time, with
     * ClassCastException.
     */
    public final SwitchProvider orderProvider;
    public final javax.inject.Provider<CartRepository> cartProvider;
    public final javax.inject.Provider<CurrentTimeProvider> currentTimeProvider;
    public final ServiceProvider5 restaurantProvider;
    public final javax.inject.Provider<SettingsRepository> settingsProvider;
    public final javax.inject.Provider<CardRepository> authProvider;
    public final CatalogProviderFactory profileProvider;
    public final ProviderFactory6 storageProvider;
    public final javax.inject.Provider<SessionRepository> sessionProvider;
    public final javax.inject.Provider<StoreHolder> languageProvider;
    public final javax.inject.Provider<Controller> regionProvider;
    public final javax.inject.Provider<AddressSource> addressProvider;
    public final javax.inject.Provider<PromoRepository> promoProvider;
    public final javax.inject.Provider<CartTotalsRepository> inboxProvider;
    public final javax.inject.Provider<AddressRepository> cityProvider;
    public final javax.inject.Provider<DeviceInfo> deviceProvider;
    public final javax.inject.Provider<BonusPreference> timeProvider;
    public final javax.inject.Provider<CouponRepository> couponProvider;
    public final javax.inject.Provider<GeoRepository> geoProvider;
    public final MapProviderFactory mapProvider;
    public final RatingProviderFactory ratingProvider;
    public final RemoteConfigProviderFactory remoteConfigProvider;

    /**
     * The constructor stores each factory unchanged and calls none of them, so building this
     * object creates no dependencies. Nothing is null-checked here, so a null factory surfaces
     * only when get is called.
     */
    public AppDependenciesProvider(AppComponentProviders.AnalyticsProvider analytics, dagger.internal.InstanceFactory application,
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

    /**
     * Every call resolves all 33 providers before construction. If any get throws, no
     * AppDependencies is built, and the providers already called are not undone.
     */
    @Override
    public final Object get() {
        // analytics, languageProvider and deviceProvider are nested provider types of
        // AppComponentProviders, and their results are used without casts.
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
        CartVerifier cartVerifier = (CartVerifier) orderProvider.get();
        CartRepository cartRepository = cartProvider.get();
        CurrentTimeProvider timeSource = this.currentTimeProvider.get();
        RestaurantSource restaurantSource = (RestaurantSource) restaurantProvider.get();
        SettingsRepository settingsRepository = settingsProvider.get();
        CardRepository cardRepository = authProvider.get();
        // profileProvider yields the CatalogRepository and storageProvider the StorageRepository.
        // Both casts depend on those factories producing exactly these types.
        CatalogRepository catalogRepository = (CatalogRepository) profileProvider.get();
        StorageRepository storageRepository = (StorageRepository) this.storageProvider.get();
        SessionRepository sessionRepository = sessionProvider.get();
        StoreHolder storeHolder = this.languageProvider.get();
        // regionProvider is a SwitchingProvider2 yielding a Controller. Unlike orderProvider's
        // SwitchProvider, its result needs no cast, because the field is typed as
        // Provider<Controller>.
        Controller controller = regionProvider.get();
        AddressSource addressSource = addressProvider.get();
        PromoRepository promoRepository = promoProvider.get();
        CartTotalsRepository cartTotalsRepository = inboxProvider.get();
        AddressRepository addressRepository = cityProvider.get();
        DeviceInfo deviceInfo = deviceProvider.get();
        BonusPreference bonusPreference = timeProvider.get();
        CouponRepository couponRepository = couponProvider.get();
        GeoRepository geoRepository = geoProvider.get();
        MapRepository mapRepository = (MapRepository) mapProvider.get();
        RatingRepository ratingRepository = (RatingRepository) ratingProvider.get();
        RemoteConfig remoteConfig = (RemoteConfig) remoteConfigProvider.get();
        // Arguments are passed in the order the values were fetched. Adding a dependency means
        // adding a field, a constructor parameter, a get call and an argument, all at matching
        // positions.
        return new AppDependencies(analyticsTracker, app, menuRepository, orderingSourceHolder, profileSource,
                boundDataObserver, valueWrapper, paymentMethodInfoLoader, orderingLiveDataBuilder, resourceHolder,
                repositoryHolder, cartVerifier, cartRepository, timeSource, restaurantSource, settingsRepository,
                cardRepository, catalogRepository, storageRepository, sessionRepository, storeHolder, controller,
                addressSource, promoRepository, cartTotalsRepository, addressRepository, deviceInfo, bonusPreference,
                couponRepository, geoRepository, mapRepository, ratingRepository, remoteConfig);
    }
}
