/*
 * Assembles the application's dependency graph from a ComponentSource and a set of module objects,
 * and hands the results out through AppComponentContract. The constructor builds three kinds of
 * object in dependency order. Small nested adapters cast ComponentSource to ComponentAdapter and
 * return one null-checked value. Factories combine those adapters with the module objects.
 * ScopedProvider or SharedProvider wrappers sit around the factories. Every get… method returns
 * the value of one stored wrapper, while the create… methods build a new object on each call,
 * mostly from values read straight off ComponentAdapter.
 */
package unnamed;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceInfo;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.cart.CartRepository;
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository;
import ru.ralnotra.android.domain.user.UserRepository;
import ru.ralnotra.android.repository.loyalty.impl.LoyaltyRepositoryImpl;
import ru.ralnotra.android.repository.offers.impl.OffersRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.LinkedHashMap;

import ru.ralnotra.android.app.core.McApp;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class AppComponent implements AppComponentContract {
    /**
     * The source that the nested adapters and the create methods cast to ComponentAdapter. Passing
     * any other ComponentSource implementation makes those casts throw ClassCastException, and the
     * error only appears when a value is first requested, not at construction.
     */
    public final ComponentSource component;
    /**
     * An unwrapped adapter that asks ComponentAdapter.getRetrofit again on every get. Almost every
     * factory below receives this one adapter object, so they share it rather than each reading
     * the component themselves.
     */
    public final FailureSourceProvider failureSourceProvider;
    public final UserPreferencesProvider userPreferencesProvider;
    public final Provider<SessionDataSource> sessionProvider;
    public final Provider<ViewModelContract> profileProvider;
    public final AppPreferencesProvider appPreferencesProvider;
    public final Provider<Object> dependencyProvider;
    /**
     * Created from the McApp passed last to the constructor. It is handed to six factories: the
     * user store, account, cart, notification store, settings and callback factories.
     */
    public final ApplicationHolder appModule;
    public final JsonConverterProvider jsonConverterProvider;
    public final Provider<UserRepository> userProvider;
    public final Provider<FeedbackSender2> accountProvider;
    /**
     * The most widely shared input. It reaches the map factories, both catalog chains, the seven
     * lazyServiceHolder factories, the cart repository and the recommendations factory, all as
     * this same adapter object.
     */
    public final DbProvider dbProvider;
    public final ObservableSettingProvider observableSettingProvider;
    public final Provider<CityLocationSource> cartProvider;
    public final Provider<NearbyRestaurantsRepository> storeProvider;
    public final FeatureSourceA featureProviderA;
    public final PrizesRepositoryProvider featureProviderB;
    public final FeatureSourceC featureProviderC;
    public final RepositoryProvider3 featureProviderD;
    public final SecureStorageProvider featureProviderE;
    public final TabProvider tabProvider;
    public final SharedFeatureSource sharedFeatureProvider;
    public final GatewayConfigProvider gatewayConfigProvider;
    public final OffersProvider offersProvider;
    public final ServiceRegistryProvider serviceRegistryProvider;
    public final ProfileMetaSource profileMetaProvider;
    /**
     * Provider of the class-keyed factory map assembled in the constructor. Its only consumer in
     * this class is the BonusSource factory behind notificationsProvider.
     */
    public final Provider<ViewModelRegistry.Factory<RegisteredModel<?>>> viewModelFactories;
    public final Provider<FaqRepository2> notificationsProvider;
    public final Provider<Controller> controllerProvider;
    /**
     * There are two parallel catalog chains. The plain-named catalog, node and product repository
     * fields derive from catalogProvider, and the second… fields derive from
     * secondCatalogProvider. The two product source fields take only the database and
     * scrollAnimationHelper.
     */
    public final Provider<CatalogDataRepository> catalogProvider;
    public final Provider<CatalogDataRepository> secondCatalogProvider;
    public final Provider<CatalogNodeRepository> catalogNodesProvider;
    public final Provider<CatalogNodeRepository> secondCatalogNodesProvider;
    public final Provider<CatalogProductSource> productSourceProvider;
    public final Provider<CatalogProductSource> secondProductSourceProvider;
    public final Provider<CatalogProductRepository> productRepositoryProvider;
    public final Provider<CatalogProductRepository> secondProductRepositoryProvider;
    public final Provider<OffersRepository> offersRepositoryProvider;
    public final Provider<SuspendDataSource> dataSourceProvider;
    public final Provider<NotificationStore> notificationStoreProvider;
    public final Provider<BannerRepository> bannerProvider;
    public final Provider<LoyaltyRepository> loyaltyProvider;
    public final Provider<DataRequests> dataRequestsProvider;
    public final Provider<SuspendAction> actionProvider;
    public final Provider<LoyaltyStatusSource> loyaltyStatusProvider;
    public final Provider<ConfigStore> settingsProvider;
    public final Provider<SuspendSource> sourceProvider;
    public final Provider<TransformRepository> transformProvider;
    public final Provider<Callback2> callbackProvider;
    public final Provider<DeliveryConfigSource> deliveryProvider;
    public final Provider<RolloutSource2> rolloutProvider;
    public final Provider<OfferOrderingRepository> offerOrderingProvider;
    public final Provider<CacheProvider> cacheProvider;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<PaymentMethodRepository> paymentProvider;
    public final Provider<ConfigSource> listProvider;
    public final Provider<ReferralDataSource2> referralProvider;
    public final Provider<ProductRecommendationsRepository> recommendationsProvider;
    public final Provider<KeyedLookup> keyedLookupProvider;
    public final RawProvider rawProvider;
    public final Provider<PreferenceStore3> preferenceProvider;
    public final Provider<BigfestRepository> bigfestProvider;
    public final Provider<StorageAccessor> bonusProvider;
    public final Provider<AdventRepository> adventProvider;
    public final Provider<Repository> repositoryProvider;
    public final Provider<ValueProducer> valueProvider;
    public final Provider<Stoppable> stoppableProvider;
    public final Provider<WalletState> walletStateProvider;
    public final Provider<ValueResolver> resolverProvider;
    public final Provider<RemoteApi> remoteApiProvider;

    /**
     * Stores componentSource as component and uses it for most adapters. componentSource2 feeds
     * only JsonConverterProvider, TimestampStoreProvider and RawProvider, so the values those
     * three return come from the second source. The other parameters are module objects forwarded
     * to factories; scrollAnimationHelper, lazyServiceHolder and settingsSource each serve several
     * of them.
     */
    public AppComponent(ResourceCloser resourceCloser, KindPredicate kindPredicate, ClickListener3 clickListener3, CellInfoValidator cellInfoValidator, ProviderSource providerSource, CompoundDrawableBinder compoundDrawableBinder, Hashing hashing, ComponentContext componentContext, EmptyMarker14 emptyMarker14, PrizeSource prizeSource, FlowBuilderKt flowBuilderKt, ScrollAnimationHelper scrollAnimationHelper, CouponSource couponSource, SourceHolder sourceHolder, UiExecutorSource uiExecutorSource, TextUtils2 textUtils2, SettingsSource settingsSource, RolloutSource rolloutSource, GatewaySource gatewaySource, LazyServiceHolder lazyServiceHolder, FloatPairPacker floatPairPacker, PaymentSource paymentSource, MenuSource menuSource, PreferenceSource preferenceSource, EmptyItemArray emptyItemArray, StateSource stateSource, SourceHolder sourceHolder2, ColorSpaceUtils colorSpaceUtils, CaseSource caseSource, ScopeFactory scopeFactory, PoolingContainerUtils poolingContainerUtils, RequestSource requestSource, LocationUtils2 locationUtils2, RemoteSource remoteSource, ComponentSource componentSource, ComponentSource componentSource2, ComponentContext6 componentContext6, McApp mcApp) {
        this.component = componentSource;
        // The two most shared adapters are built first because nearly every later factory takes
        // failureSourceProvider or userPreferencesProvider. Reading a final field through this
        // before its assignment does not compile, so a new line must come after the providers it
        // passes on.
        this.failureSourceProvider = new FailureSourceProvider(componentSource);
        this.userPreferencesProvider = new UserPreferencesProvider(componentSource);
        // Each non-trivial field wraps its factory with SharedProvider.of or ScopedProvider.of.
        // The getters return whatever that wrapper's get yields, never the factory directly.
        this.sessionProvider = SharedProvider.of(new KindProviderFactory(kindPredicate, this.failureSourceProvider, this.userPreferencesProvider));
        this.profileProvider = SharedProvider.of(new CellProviderFactory(cellInfoValidator, this.userPreferencesProvider));
        this.appPreferencesProvider = new AppPreferencesProvider(componentSource);
        this.dependencyProvider = ScopedProvider.of(new ProviderPair2(resourceCloser, this.appPreferencesProvider, this.userPreferencesProvider));
        this.appModule = ApplicationHolder.create(mcApp);
        this.jsonConverterProvider = new JsonConverterProvider(componentSource2);
        this.userProvider = SharedProvider.of(new JsonStoreFactory(clickListener3, this.appModule, this.failureSourceProvider, this.userPreferencesProvider, this.jsonConverterProvider));
        this.accountProvider = SharedProvider.of(new MultiProvider(providerSource, this.appModule, this.failureSourceProvider));
        this.dbProvider = new DbProvider(componentSource);
        this.observableSettingProvider = new ObservableSettingProvider(componentSource);
        this.cartProvider = ScopedProvider.of(new BinderProviderFactory(compoundDrawableBinder, this.appModule, this.dbProvider, this.appPreferencesProvider, this.observableSettingProvider));
        // Kept local because only storeProvider needs it. It is the one adapter that reads
        // ComponentContext6 instead of ComponentSource.
        PermissionCheckerProvider permissionCheckerProvider = new PermissionCheckerProvider(componentContext6);
        this.storeProvider = ScopedProvider.of(new DbRepositoryProvider(componentContext, this.dbProvider, this.appPreferencesProvider, permissionCheckerProvider, this.observableSettingProvider));
        // Reads its config from componentSource2. It goes to the eight factories that fill the map
        // below and to no other field.
        TimestampStoreProvider timestampStoreProvider = new TimestampStoreProvider(componentSource2);
        this.featureProviderA = new FeatureSourceA(compoundDrawableBinder, this.failureSourceProvider, this.dbProvider, timestampStoreProvider);
        this.featureProviderB = new PrizesRepositoryProvider(componentContext, this.dbProvider, this.failureSourceProvider, timestampStoreProvider);
        this.featureProviderC = new FeatureSourceC(prizeSource, this.dbProvider, this.failureSourceProvider, this.appPreferencesProvider, timestampStoreProvider);
        this.featureProviderD = new RepositoryProvider3(scrollAnimationHelper, this.dbProvider, this.failureSourceProvider, timestampStoreProvider);
        this.featureProviderE = new SecureStorageProvider(scrollAnimationHelper, this.dbProvider, this.failureSourceProvider, timestampStoreProvider);
        this.tabProvider = new TabProvider(componentSource);
        this.sharedFeatureProvider = new SharedFeatureSource(settingsSource, this.failureSourceProvider, timestampStoreProvider, this.tabProvider);
        this.gatewayConfigProvider = new GatewayConfigProvider(componentSource);
        this.offersProvider = new OffersProvider(gatewaySource, this.failureSourceProvider, timestampStoreProvider, this.gatewayConfigProvider, this.dbProvider);
        this.serviceRegistryProvider = new ServiceRegistryProvider(componentSource);
        this.profileMetaProvider = new ProfileMetaSource(lazyServiceHolder, this.failureSourceProvider, timestampStoreProvider, this.serviceRegistryProvider, this.dbProvider);
        // Sized for the eight entries put below. Because LinkedHashMap keeps insertion order,
        // anything iterating the map sees the key classes in the order of the put calls.
        LinkedHashMap mapBuilder = MapSizing.withExpectedSize(8);
        FeatureSourceA providerFactory = this.featureProviderA;
        // Each entry reads the factory field back into a local and runs Preconditions.checkNotNull
        // with the message "provider". That throws NullPointerException on a null value, so the
        // map never holds a null factory.
        Preconditions.checkNotNull(providerFactory, "provider");
        // Keys are item or state classes and values are the matching factories. Putting a key
        // twice would replace the earlier factory, so a new entry needs a new class, and raising
        // the expected size keeps the sizing accurate.
        mapBuilder.put(CityListItem.class, providerFactory);
        PrizesRepositoryProvider providerFactory2 = this.featureProviderB;
        Preconditions.checkNotNull(providerFactory2, "provider");
        mapBuilder.put(RestaurantItem.class, providerFactory2);
        FeatureSourceC providerFactory3 = this.featureProviderC;
        Preconditions.checkNotNull(providerFactory3, "provider");
        mapBuilder.put(FaqCategoryItem.class, providerFactory3);
        RepositoryProvider3 providerFactory4 = this.featureProviderD;
        Preconditions.checkNotNull(providerFactory4, "provider");
        mapBuilder.put(CategoryListItem.class, providerFactory4);
        SecureStorageProvider providerFactory5 = this.featureProviderE;
        Preconditions.checkNotNull(providerFactory5, "provider");
        mapBuilder.put(ProductPriceState.class, providerFactory5);
        SharedFeatureSource sharedFeatureSource = this.sharedFeatureProvider;
        Preconditions.checkNotNull(sharedFeatureSource, "provider");
        mapBuilder.put(MonopolyContentSource2.class, sharedFeatureSource);
        OffersProvider offersProvider = this.offersProvider;
        Preconditions.checkNotNull(offersProvider, "provider");
        mapBuilder.put(OffersItem.class, offersProvider);
        ProfileMetaSource profileMetaSource = this.profileMetaProvider;
        Preconditions.checkNotNull(profileMetaSource, "provider");
        mapBuilder.put(ProfileMetaItem.class, profileMetaSource);
        // The map is wrapped only after all eight puts, and mapBuilder is not modified after this
        // point.
        MapWrapper mapWrapper = new MapWrapper<>(mapBuilder);
        this.viewModelFactories = ScopedProvider.of(new MapProvider(mapWrapper));
        // This is the sole user of viewModelFactories, so it has to follow the map provider's
        // construction.
        this.notificationsProvider = SharedProvider.of(new BonusSource(prizeSource, this.appPreferencesProvider, this.dbProvider, this.viewModelFactories));
        // Kept local; only the controller factory uses it. That factory receives both
        // observable-setting adapters, and the argument order decides which ComponentAdapter field
        // fills each slot.
        SecondObservableSettingProvider secondObservableSettingProvider = new SecondObservableSettingProvider(componentSource);
        this.controllerProvider = ScopedProvider.of(new EmptyMarkerProviderFactory(emptyMarker14, secondObservableSettingProvider, this.observableSettingProvider));
        CatalogSourceProvider catalogSourceProvider = new CatalogSourceProvider(componentSource);
        // Start of the first catalog chain, fed by CatalogSourceProvider. Unlike the second
        // chain's factory just below, it is not given the database.
        this.catalogProvider = ScopedProvider.of(new SwitchingProvider6(scrollAnimationHelper, this.failureSourceProvider, catalogSourceProvider));
        SecondCatalogSourceProvider secondCatalogSourceProvider = new SecondCatalogSourceProvider(componentSource);
        this.secondCatalogProvider = ScopedProvider.of(new ProviderFactory7(scrollAnimationHelper, this.failureSourceProvider, this.dbProvider, secondCatalogSourceProvider));
        // Node and product repositories pair with their chain. This field and
        // productRepositoryProvider take catalogProvider, while the second… variants take
        // secondCatalogProvider. Swapping an argument would route a repository to the other
        // catalog source.
        this.catalogNodesProvider = ScopedProvider.of(new ProviderSwitch(scrollAnimationHelper, this.dbProvider, this.catalogProvider));
        this.secondCatalogNodesProvider = ScopedProvider.of(new DatabaseProvider(scrollAnimationHelper, this.dbProvider, this.secondCatalogProvider));
        this.productSourceProvider = ScopedProvider.of(new ProviderFactory5(scrollAnimationHelper, this.dbProvider));
        this.secondProductSourceProvider = ScopedProvider.of(new ProviderFactory8(scrollAnimationHelper, this.dbProvider));
        this.productRepositoryProvider = ScopedProvider.of(new DependencyProvider(scrollAnimationHelper, this.dbProvider, this.catalogProvider));
        this.secondProductRepositoryProvider = ScopedProvider.of(new ProviderFactory9(scrollAnimationHelper, this.dbProvider, this.secondCatalogProvider));
        // couponSource also feeds sourceProvider further down, and both factories take the failure
        // source and user preferences.
        this.offersRepositoryProvider = SharedProvider.of(new CouponProviderFactory(couponSource, this.failureSourceProvider, this.userPreferencesProvider, 1));
        // Seven factories receive the same six arguments in the same order: lazyServiceHolder,
        // failure source, user preferences, app preferences, service registry and database. They
        // are the data source, action, transform, offer ordering, cache, list and referral
        // factories, and they differ only in factory class.
        this.dataSourceProvider = ScopedProvider.of(new ProviderFactory10(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        this.notificationStoreProvider = ScopedProvider.of(new FlowProviderFactory(flowBuilderKt, this.appModule, this.failureSourceProvider, this.appPreferencesProvider, this.userPreferencesProvider));
        this.bannerProvider = ScopedProvider.of(new UiProviderFactory(uiExecutorSource, this.failureSourceProvider));
        // Kept local because only the loyalty repository factory needs it. createSession reads the
        // same LoyaltyConfig directly from the component instead.
        LoyaltyConfigProvider loyaltyConfigProvider = new LoyaltyConfigProvider(componentSource);
        this.loyaltyProvider = ScopedProvider.of(new AnalyticsProviderFactory(textUtils2, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, loyaltyConfigProvider));
        this.dataRequestsProvider = ScopedProvider.of(new RequestProviderFactory(requestSource, this.failureSourceProvider));
        this.actionProvider = ScopedProvider.of(new ProviderFactory12(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        this.loyaltyStatusProvider = ScopedProvider.of(new ProfileStoreProvider(textUtils2, this.failureSourceProvider));
        // settingsProvider and callbackProvider receive the same six arguments in the same order
        // and differ only in factory class.
        this.settingsProvider = ScopedProvider.of(new SingletonRgbFactory(settingsSource, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.appModule, this.tabProvider));
        this.sourceProvider = SharedProvider.of(new CouponRepositoryFactory(couponSource, this.failureSourceProvider, this.userPreferencesProvider));
        this.transformProvider = ScopedProvider.of(new ProviderFactory13(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        this.callbackProvider = ScopedProvider.of(new ProviderFactory14(settingsSource, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.appModule, this.tabProvider));
        this.deliveryProvider = SharedProvider.of(new CoreRepositoriesProvider(gatewaySource, this.userPreferencesProvider, this.dbProvider, this.gatewayConfigProvider, this.failureSourceProvider));
        this.rolloutProvider = ScopedProvider.of(new DependencyProvider2(rolloutSource, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider));
        this.offerOrderingProvider = ScopedProvider.of(new ProviderFactory15(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        this.cacheProvider = ScopedProvider.of(new ProviderFactory16(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        // Kept local; it is used only by the cart repository factory, together with
        // floatPairPacker.
        OfferListProvider offerListProvider = new OfferListProvider(componentSource);
        this.cartRepositoryProvider = ScopedProvider.of(new ProviderFactory11(floatPairPacker, this.dbProvider, this.appPreferencesProvider, offerListProvider));
        this.paymentProvider = SharedProvider.of(new SessionInfoProvider(paymentSource, this.failureSourceProvider, this.userPreferencesProvider));
        this.listProvider = ScopedProvider.of(new ProviderFactory17(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        this.referralProvider = ScopedProvider.of(new ProviderFactory19(lazyServiceHolder, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.serviceRegistryProvider, this.dbProvider));
        // Start of the recommendation chain. Adapters over storeProvider, cartProvider and
        // controllerProvider are combined into a StateFactory. storeProvider is handed in three
        // times, so all three adapters reach the same wrapper.
        PersonalDataApiProvider personalDataApiProvider = new PersonalDataApiProvider(componentSource);
        StoreAdapter storeAdapter = new StoreAdapter(this.storeProvider);
        SettingsModule settingsModule = new SettingsModule(this.cartProvider);
        CartAdapter cartAdapter = new CartAdapter(this.storeProvider, this.controllerProvider);
        CartViewModelProvider cartViewModelProvider = new CartViewModelProvider(this.storeProvider, settingsModule, cartAdapter);
        StateFactory stateFactory = new StateFactory(storeAdapter, cartViewModelProvider);
        this.recommendationsProvider = SharedProvider.of(new RecommendationsProviderFactory(menuSource, personalDataApiProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.dbProvider, stateFactory));
        this.keyedLookupProvider = ScopedProvider.of(new EmptyItemProvider(emptyItemArray, this.failureSourceProvider));
        // Reads featureComponent from componentSource2. It is shared by the preference store
        // factory and the remote API factory.
        this.rawProvider = new RawProvider(componentSource2);
        this.preferenceProvider = ScopedProvider.of(new PreferenceStoreFactory(this.rawProvider));
        this.bigfestProvider = ScopedProvider.of(new StateHolderProvider(stateSource, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.preferenceProvider));
        AppConfigStoreProvider appConfigStoreProvider = new AppConfigStoreProvider(componentSource);
        this.bonusProvider = ScopedProvider.of(new RepositoryFactory(preferenceSource, appConfigStoreProvider, this.preferenceProvider));
        // Wraps offerOrderingProvider for the advent factory, so it depends on that field already
        // having been assigned earlier in the constructor.
        CountedProvider countedProvider = new CountedProvider(this.offerOrderingProvider, 1);
        this.adventProvider = ScopedProvider.of(new AdventRepositoryFactory(sourceHolder2, this.failureSourceProvider, this.userPreferencesProvider, this.appPreferencesProvider, this.preferenceProvider, countedProvider));
        this.repositoryProvider = SharedProvider.of(new DualFactory(colorSpaceUtils, this.failureSourceProvider, this.userPreferencesProvider));
        this.valueProvider = SharedProvider.of(new ProviderFactory18(caseSource, this.failureSourceProvider));
        this.stoppableProvider = ScopedProvider.of(new LazyDataProvider(scopeFactory, this.failureSourceProvider));
        // The only factory in the constructor that is created without arguments.
        this.walletStateProvider = SharedProvider.of(new WalletStateFactory());
        this.resolverProvider = ScopedProvider.of(new ValueResolverFactory(locationUtils2, this.failureSourceProvider, this.jsonConverterProvider));
        OmnivoxApiProvider omnivoxApiProvider = new OmnivoxApiProvider(componentSource);
        DeviceInfoHeadersProvider deviceInfoHeadersProvider = new DeviceInfoHeadersProvider(componentSource);
        // Combines remoteSource, rawProvider, the two adapters built just above, the failure
        // source and user preferences. Those two adapters stay local because nothing else uses
        // them.
        this.remoteApiProvider = ScopedProvider.of(new RemoteApiFactory(remoteSource, this.rawProvider, omnivoxApiProvider, this.failureSourceProvider, this.userPreferencesProvider, deviceInfoHeadersProvider));
    }

    /**
     * Builds a new LoyaltyRepositoryImpl on each call instead of going through loyaltyProvider.
     * Each of the four values is read from ComponentAdapter and passed through
     * checkNotNullFromComponent, which throws NullPointerException on null, so a missing value
     * fails before the constructor runs. The reads happen in a different order from the
     * constructor arguments, which are route, app preferences, user preferences, then loyalty
     * config.
     */
    @Override
    public final LoyaltyRepositoryImpl createSession() {
        ComponentAdapter adapter = (ComponentAdapter) this.component;
        FailureSource failureSource = adapter.getRetrofit();
        Preconditions.checkNotNullFromComponent(failureSource);
        UserPreferences userPreferences = adapter.getUserPreferences();
        Preconditions.checkNotNullFromComponent(userPreferences);
        AppPreferences preferences = adapter.getPreferences();
        Preconditions.checkNotNullFromComponent(preferences);
        LoyaltyConfig loyaltyConfig = adapter.getLoyaltyConfig();
        Preconditions.checkNotNullFromComponent(loyaltyConfig);
        return new LoyaltyRepositoryImpl(failureSource.getRoute(), preferences, userPreferences, loyaltyConfig);
    }

    /**
     * Returns the resolverProvider value. createPromoHolder wraps a value from the same provider,
     * so both depend on what that wrapper yields.
     */
    @Override
    public final ValueResolver getPromoState() {
        return this.resolverProvider.get();
    }

    @Override
    public final BigfestRepository getFeedState() {
        return this.bigfestProvider.get();
    }

    @Override
    public final ViewModelContract getProfile() {
        return this.profileProvider.get();
    }

    @Override
    public final SuspendAction getActionProvider() {
        return this.actionProvider.get();
    }

    @Override
    public final DeliveryConfigSource getOrdersState() {
        return this.deliveryProvider.get();
    }

    /**
     * Comes from the second product source chain, while getCartState returns the first. Swapping
     * the fields in these two getters would exchange the chains.
     */
    @Override
    public final CatalogProductSource getTrackingState() {
        return this.secondProductSourceProvider.get();
    }

    /**
     * Comes from the second catalog chain through secondProductRepositoryProvider.
     */
    @Override
    public final CatalogProductRepository getCheckoutState() {
        return this.secondProductRepositoryProvider.get();
    }

    @Override
    public final DataRequests getLoyaltyState() {
        return this.dataRequestsProvider.get();
    }

    @Override
    public final TransformRepository getTransformState() {
        return this.transformProvider.get();
    }

    @Override
    public final NotificationStore getStoresState() {
        return this.notificationStoreProvider.get();
    }

    @Override
    public final Stoppable getSupportState() {
        return this.stoppableProvider.get();
    }

    /**
     * Returns the first catalog chain's nodes; getBasketState returns the second chain's.
     */
    @Override
    public final CatalogNodeRepository getOffersState() {
        return this.catalogNodesProvider.get();
    }

    @Override
    public final Repository getSettingsState() {
        return this.repositoryProvider.get();
    }

    @Override
    public final LoyaltyRepository getLoyaltyRepository() {
        return this.loyaltyProvider.get();
    }

    /**
     * Shares storeProvider with the recommendation chain's adapters, so both see what that one
     * wrapper yields.
     */
    @Override
    public final NearbyRestaurantsRepository getStoreService() {
        return this.storeProvider.get();
    }

    @Override
    public final CartRepository getAccountState() {
        return this.cartRepositoryProvider.get();
    }

    @Override
    public final PromoStateHolder createPromoHolder() {
        return new PromoStateHolder(this.resolverProvider.get());
    }

    @Override
    public final BannerRepository getBannerReceipt() {
        return this.bannerProvider.get();
    }

    /**
     * Returns the first catalog source chain; getAuthState returns the second.
     */
    @Override
    public final CatalogDataRepository getCatalogState() {
        return this.catalogProvider.get();
    }

    @Override
    public final UserRepository getUserState() {
        return this.userProvider.get();
    }

    @Override
    public final CatalogProductSource getCartState() {
        return this.productSourceProvider.get();
    }

    @Override
    public final OffersRepository getDeliveryState() {
        return this.offersRepositoryProvider.get();
    }

    @Override
    public final WalletState getWalletState() {
        return this.walletStateProvider.get();
    }

    @Override
    public final AdventRepository getRewardsState() {
        return this.adventProvider.get();
    }

    @Override
    public final CatalogDataRepository getAuthState() {
        return this.secondCatalogProvider.get();
    }

    /**
     * Builds a new OffersRepositoryImpl on each call from the failure source's route and the user
     * preferences. It is separate from the OffersRepository that getDeliveryState returns through
     * offersRepositoryProvider.
     */
    @Override
    public final OffersRepositoryImpl createOffersRepository() {
        ComponentAdapter adapter = (ComponentAdapter) this.component;
        FailureSource failureSource = adapter.getRetrofit();
        Preconditions.checkNotNullFromComponent(failureSource);
        UserPreferences userPreferences = adapter.getUserPreferences();
        Preconditions.checkNotNullFromComponent(userPreferences);
        return new OffersRepositoryImpl(failureSource.getRoute(), userPreferences);
    }

    @Override
    public final RemoteApi getBannerState() {
        return this.remoteApiProvider.get();
    }

    @Override
    public final ProductRecommendationsRepository getSearchState() {
        return this.recommendationsProvider.get();
    }

    @Override
    public final StorageAccessor getHistoryState() {
        return this.bonusProvider.get();
    }

    @Override
    public final ReferralDataSource2 getLocationState() {
        return this.referralProvider.get();
    }

    @Override
    public final CatalogNodeRepository getBasketState() {
        return this.secondCatalogNodesProvider.get();
    }

    @Override
    public final Controller getConfigState() {
        return this.controllerProvider.get();
    }

    /**
     * Returns the CityLocationSource held in the field named cartProvider.
     */
    @Override
    public final CityLocationSource getNavigationState() {
        return this.cartProvider.get();
    }

    @Override
    public final ValueProducer getLocaleState() {
        return this.valueProvider.get();
    }

    @Override
    public final SessionDataSource getUserSession() {
        return this.sessionProvider.get();
    }

    @Override
    public final SuspendDataSource getOfferCache() {
        return this.dataSourceProvider.get();
    }

    @Override
    public final CacheProvider getAnalyticsState() {
        return this.cacheProvider.get();
    }

    /**
     * Builds a new DeviceInfo on each call from the route. It throws if getRetrofit returns null.
     */
    @Override
    public final DeviceInfo createDeviceInfo() {
        FailureSource failureSource = ((ComponentAdapter) this.component).getRetrofit();
        Preconditions.checkNotNullFromComponent(failureSource);
        return new DeviceInfo(failureSource.getRoute());
    }

    @Override
    public final FaqRepository2 getNotifications() {
        return this.notificationsProvider.get();
    }

    @Override
    public final Callback2 getFavouritesState() {
        return this.callbackProvider.get();
    }

    @Override
    public final LoyaltyStatusSource getSyncState() {
        return this.loyaltyStatusProvider.get();
    }

    @Override
    public final OfferOrderingRepository getRatingState() {
        return this.offerOrderingProvider.get();
    }

    @Override
    public final FeedbackSender2 getAccountProfile() {
        return this.accountProvider.get();
    }

    @Override
    public final ConfigStore getCouponState() {
        return this.settingsProvider.get();
    }

    @Override
    public final KeyedLookup getHelpState() {
        return this.keyedLookupProvider.get();
    }

    /**
     * Builds a new ConfigHolder11 on each call around the app preferences, which are read and
     * checked directly rather than through appPreferencesProvider.
     */
    @Override
    public final ConfigHolder11 createCacheInfo() {
        AppPreferences preferences = ((ComponentAdapter) this.component).getPreferences();
        Preconditions.checkNotNullFromComponent(preferences);
        return new ConfigHolder11(preferences);
    }

    @Override
    public final RolloutSource2 getRolloutState() {
        return this.rolloutProvider.get();
    }

    @Override
    public final PaymentMethodRepository getReviewState() {
        return this.paymentProvider.get();
    }

    @Override
    public final SuspendSource getDiscountState() {
        return this.sourceProvider.get();
    }

    @Override
    public final ConfigSource getLegalState() {
        return this.listProvider.get();
    }

    /**
     * Adapter over getTab, created once and shared by sharedFeatureProvider, settingsProvider and
     * callbackProvider. Like the other adapters it keeps no cache and queries the component on
     * each get.
     */
    public static final class TabProvider implements Provider {
        public final ComponentSource component;

        public TabProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            TabSource tab = ((ComponentAdapter) this.component).getTab();
            // checkNotNullFromComponent turns a null from the component into a
            // NullPointerException, so callers of get never receive null from this adapter.
            Preconditions.checkNotNullFromComponent(tab);
            return tab;
        }
    }

    /**
     * Used only by the bonus repository factory.
     */
    public static final class AppConfigStoreProvider implements Provider {
        public final ComponentSource component;

        public AppConfigStoreProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            AppConfigStore appConfigStore = ((ComponentAdapter) this.component).getAppConfigStore();
            Preconditions.checkNotNullFromComponent(appConfigStore);
            return appConfigStore;
        }
    }

    /**
     * Reads ComponentContext6 directly, so unlike its siblings it involves no cast.
     */
    public static final class PermissionCheckerProvider implements Provider {
        public final ComponentContext6 source;

        public PermissionCheckerProvider(ComponentContext6 componentContext6) {
            this.source = componentContext6;
        }

        @Override
        public final Object get() {
            PermissionChecker permissionChecker = this.source.getPermissionChecker();
            Preconditions.checkNotNullFromComponent(permissionChecker);
            return permissionChecker;
        }
    }

    /**
     * Unlike the getter-based adapters, this one reads the observableSetting field of
     * ComponentAdapter and calls get on it each time. It is used by the cart, store and controller
     * factories.
     */
    public static final class ObservableSettingProvider implements Provider {
        public final ComponentSource component;

        public ObservableSettingProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            ObservableSetting setting = ((ComponentAdapter) this.component).observableSetting.get();
            Preconditions.checkNotNullFromComponent(setting);
            return setting;
        }
    }

    /**
     * Used only by the remote API factory.
     */
    public static final class DeviceInfoHeadersProvider implements Provider {
        public final ComponentSource component;

        public DeviceInfoHeadersProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            DeviceInfoHeaders deviceInfoHeaders = ((ComponentAdapter) this.component).deviceInfoHeaders.get();
            Preconditions.checkNotNullFromComponent(deviceInfoHeaders);
            return deviceInfoHeaders;
        }
    }

    /**
     * Reads the offerList field's get, typed OffersLiveDataSource3 of Offer. It is used only by
     * the cart repository factory.
     */
    public static final class OfferListProvider implements Provider {
        public final ComponentSource component;

        public OfferListProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            OffersLiveDataSource3<Offer> offerList = ((ComponentAdapter) this.component).offerList.get();
            Preconditions.checkNotNullFromComponent(offerList);
            return offerList;
        }
    }

    public static final class AppPreferencesProvider implements Provider {
        public final ComponentSource component;

        public AppPreferencesProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            AppPreferences preferences = ((ComponentAdapter) this.component).getPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    /**
     * Same pattern as ObservableSettingProvider but over secondObservableSetting; only the
     * controller factory consumes it.
     */
    public static final class SecondObservableSettingProvider implements Provider {
        public final ComponentSource component;

        public SecondObservableSettingProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            ObservableSetting setting = ((ComponentAdapter) this.component).secondObservableSetting.get();
            Preconditions.checkNotNullFromComponent(setting);
            return setting;
        }
    }

    /**
     * Feeds the first catalog chain; SecondCatalogSourceProvider below feeds the second.
     */
    public static final class CatalogSourceProvider implements Provider {
        public final ComponentSource component;

        public CatalogSourceProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            CatalogSource catalogSource = ((ComponentAdapter) this.component).catalogSource.get();
            Preconditions.checkNotNullFromComponent(catalogSource);
            return catalogSource;
        }
    }

    public static final class SecondCatalogSourceProvider implements Provider {
        public final ComponentSource component;

        public SecondCatalogSourceProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            CatalogSource catalogSource = ((ComponentAdapter) this.component).secondCatalogSource.get();
            Preconditions.checkNotNullFromComponent(catalogSource);
            return catalogSource;
        }
    }

    public static final class OmnivoxApiProvider implements Provider {
        public final ComponentSource component;

        public OmnivoxApiProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            OmnivoxApi omnivoxApi = ((ComponentAdapter) this.component).omnivoxApi.get();
            Preconditions.checkNotNullFromComponent(omnivoxApi);
            return omnivoxApi;
        }
    }

    /**
     * Reached only through the recommendations factory.
     */
    public static final class PersonalDataApiProvider implements Provider {
        public final ComponentSource component;

        public PersonalDataApiProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            PersonalDataApi personalDataApi = ((ComponentAdapter) this.component).personalDataApi.get();
            Preconditions.checkNotNullFromComponent(personalDataApi);
            return personalDataApi;
        }
    }

    /**
     * The only adapter that returns its value with no null check and no get call. A null
     * featureComponent therefore reaches the preference store and remote API factories unchanged.
     */
    public static final class RawProvider implements Provider {
        public final ComponentSource component;

        public RawProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            return ((ComponentAdapter) this.component).featureComponent;
        }
    }

    /**
     * Built on componentSource2. It returns getConfig, typed here as TimestampStore.
     */
    public static final class TimestampStoreProvider implements Provider {
        public final ComponentSource component;

        public TimestampStoreProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            TimestampStore config = ((ComponentAdapter) this.component).getConfig();
            Preconditions.checkNotNullFromComponent(config);
            return config;
        }
    }

    public static final class UserPreferencesProvider implements Provider {
        public final ComponentSource component;

        public UserPreferencesProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            UserPreferences userPreferences = ((ComponentAdapter) this.component).getUserPreferences();
            Preconditions.checkNotNullFromComponent(userPreferences);
            return userPreferences;
        }
    }

    public static final class LoyaltyConfigProvider implements Provider {
        public final ComponentSource component;

        public LoyaltyConfigProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            LoyaltyConfig loyaltyConfig = ((ComponentAdapter) this.component).getLoyaltyConfig();
            Preconditions.checkNotNullFromComponent(loyaltyConfig);
            return loyaltyConfig;
        }
    }

    public static final class DbProvider implements Provider {
        public final ComponentSource component;

        public DbProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            McDonaldsDb database = ((ComponentAdapter) this.component).getDatabase();
            Preconditions.checkNotNullFromComponent(database);
            return database;
        }
    }

    /**
     * Returns the getRetrofit result typed as FailureSource. The create methods call getRetrofit
     * themselves rather than using this adapter.
     */
    public static final class FailureSourceProvider implements Provider {
        public final ComponentSource component;

        public FailureSourceProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            FailureSource retrofit = ((ComponentAdapter) this.component).getRetrofit();
            Preconditions.checkNotNullFromComponent(retrofit);
            return retrofit;
        }
    }

    /**
     * Built on componentSource2 and used by the user store and value resolver factories.
     */
    public static final class JsonConverterProvider implements Provider {
        public final ComponentSource component;

        public JsonConverterProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            JsonConverter jsonConverter = ((ComponentAdapter) this.component).getJsonConverter();
            Preconditions.checkNotNullFromComponent(jsonConverter);
            return jsonConverter;
        }
    }

    /**
     * Used by the offers map factory and the delivery factory.
     */
    public static final class GatewayConfigProvider implements Provider {
        public final ComponentSource component;

        public GatewayConfigProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            GatewayConfig gatewayConfig = ((ComponentAdapter) this.component).getGatewayConfig();
            Preconditions.checkNotNullFromComponent(gatewayConfig);
            return gatewayConfig;
        }
    }

    /**
     * Used by the profile meta factory and the seven lazyServiceHolder factories that share one
     * argument list.
     */
    public static final class ServiceRegistryProvider implements Provider {
        public final ComponentSource component;

        public ServiceRegistryProvider(ComponentSource componentSource) {
            this.component = componentSource;
        }

        @Override
        public final Object get() {
            ServiceRegistry serviceRegistry = ((ComponentAdapter) this.component).getServiceRegistry();
            Preconditions.checkNotNullFromComponent(serviceRegistry);
            return serviceRegistry;
        }
    }
}
