/*
 * Wires the app's repository layer together with Dagger. A builder collects an Application and
 * three upstream components (datasource, bootstrap, services), creates one instance of each
 * repository module, and passes everything to a private implementation that builds its whole
 * provider graph once, in the constructor. Raw inputs such as preferences, the database, API
 * clients, caches and location streams are pulled on demand from the upstream components through
 * small adapter providers that null-check every result. Module factories consume those adapters,
 * and most are wrapped in DoubleCheck (locked, one instance per component) or SingleCheck (cached
 * without locking). The accessor methods return the cached repositories, build a few objects
 * afresh on each call, and expose a class-keyed sync repository factory and a composed logout use
 * case.
 */
package ru.ralnotra.android.app.core.repository;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.ralnotra.android.app.core.SyncRepositoryFactory;
import ru.ralnotra.android.app.core.SyncRepositoryFactory_Factory;
import ru.ralnotra.android.app.core.datasource.BootstrapComponent;
import ru.ralnotra.android.app.core.datasource.DatasourceComponentInterface;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi;
import ru.ralnotra.android.datasource.config.AppConfigSource;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.BonusLossWarnStatesCache;
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder;
import ru.ralnotra.android.datasource.files.LiveList;
import ru.ralnotra.android.datasource.files.MonopolyContentHolder;
import ru.ralnotra.android.datasource.files.OrderingConfigHolder;
import ru.ralnotra.android.datasource.files.PricesCache;
import ru.ralnotra.android.datasource.location.LocationLiveData;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences_Factory;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.advent.AdventRepository;
import ru.ralnotra.android.domain.auth.AuthRepository;
import ru.ralnotra.android.domain.auth.LogoutUseCase;
import ru.ralnotra.android.domain.cart.ClearCartUseCase;
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase;
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase;
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase;
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase;
import ru.ralnotra.android.domain.banners.BannersRepository;
import ru.ralnotra.android.domain.bigfest.BigfestRepository;
import ru.ralnotra.android.domain.cart.CartRepository;
import ru.ralnotra.android.domain.catalog.CatalogRepository;
import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.catalog.ProductNodeRepository;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.checkout.CheckoutRepository;
import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase_Factory;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.delivery.DeliveryRepository;
import ru.ralnotra.android.domain.faq.FaqRepository;
import ru.ralnotra.android.domain.feedback.FeedbackRepository;
import ru.ralnotra.android.domain.loyalty.LoyaltyOrderingRepository;
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository;
import ru.ralnotra.android.domain.loyalty.WidgetLoyaltyRepository;
import ru.ralnotra.android.domain.monopoly.MonopolyRepository;
import ru.ralnotra.android.domain.monopoly.OffersRepository;
import ru.ralnotra.android.domain.monopoly.OrderingRepository;
import ru.ralnotra.android.domain.offers.OffersMonopolyRepository;
import ru.ralnotra.android.domain.offers.OffersOrderingRepository;
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository;
import ru.ralnotra.android.domain.ordering.order.OrdersRepository;
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository;
import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.profile.ProfileRepository;
import ru.ralnotra.android.domain.promocode.PromocodeRepository;
import ru.ralnotra.android.domain.referral.ReferralRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantStoreIdUseCase;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantStoreIdUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase_Factory;
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository;
import ru.ralnotra.android.domain.subscription.SubscriptionRepository;
import ru.ralnotra.android.domain.survey.SurveyRepository;
import ru.ralnotra.android.domain.user.UserRepository;
import ru.ralnotra.android.repository.advent.AdventRepositoryModule;
import ru.ralnotra.android.repository.advent.AdventRepositoryModule_ProvideBigfestRepositoryFactory;
import ru.ralnotra.android.repository.auth.AuthRepositoryModule;
import ru.ralnotra.android.repository.auth.AuthRepositoryModule_ProvideAuthRepositoryFactory;
import ru.ralnotra.android.repository.banners.BannersRepositoryModule;
import ru.ralnotra.android.repository.banners.BannersRepositoryModule_ProvideBannersRepositoryFactory;
import ru.ralnotra.android.repository.bigfest.BigfestRepositoryModule;
import ru.ralnotra.android.repository.bigfest.BigfestRepositoryModule_ProvideBigfestRepositoryFactory;
import ru.ralnotra.android.repository.bootstrap.BootstrapRepositoryModule;
import ru.ralnotra.android.repository.bootstrap.BootstrapRepositoryModule_ProvideBootstrapRepositoryFactory;
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;
import ru.ralnotra.android.repository.buildtype.BuildTypeRepositoryModule;
import ru.ralnotra.android.repository.buildtype.BuildTypeRepositoryModule_ProvideBuildTypeRepositoryFactory;
import ru.ralnotra.android.repository.buildtype.BuildTypeRepositoryModule_ProvideBuildTypeRepositoryProxyFactory;
import ru.ralnotra.android.repository.buildtype.BuildTypeRepositoryProxy;
import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository;
import ru.ralnotra.android.repository.cart.CartRepositoryModule;
import ru.ralnotra.android.repository.cart.CartRepositoryModule_ProvideCartRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideCatalogPricesRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideCatalogProductNodeRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideCatalogProductRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideCatalogRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideOrderingCatalogRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideOrderingPricesRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideOrderingProductNodeRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideOrderingProductRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideSyncCategoryRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogRepositoryModule_ProvideSyncProductRepositoryFactory;
import ru.ralnotra.android.repository.catalog.SyncCategory;
import ru.ralnotra.android.repository.catalog.SyncProduct;
import ru.ralnotra.android.repository.checkout.CheckoutRepositoryModule;
import ru.ralnotra.android.repository.checkout.CheckoutRepositoryModule_ProvideCheckoutRepositoryFactory;
import ru.ralnotra.android.repository.checkout.impl.ReferralRepositoryModule;
import ru.ralnotra.android.repository.checkout.impl.ReferralRepositoryModule_ProvideReferralRepositoryFactory;
import ru.ralnotra.android.repository.cities.CitiesRepositoryModule;
import ru.ralnotra.android.repository.cities.CitiesRepositoryModule_ProvideCitiesRepositoryFactory;
import ru.ralnotra.android.repository.cities.CitiesRepositoryModule_ProvideCitiesSyncRepositoryFactory;
import ru.ralnotra.android.repository.cities.SyncCity;
import ru.ralnotra.android.repository.config.AppConfigRepositoryModule;
import ru.ralnotra.android.repository.config.AppConfigRepositoryModule_ProvideAppConfigRepositoryFactory;
import ru.ralnotra.android.repository.delivery.DeliveryRepositoryModule;
import ru.ralnotra.android.repository.delivery.DeliveryRepositoryModule_ProvideDeliveryRepositoryFactory;
import ru.ralnotra.android.repository.delivery.DeliveryRepositoryModule_ProvideSyncDeliveryConfigRepositoryFactory;
import ru.ralnotra.android.repository.delivery.SyncDeliveryConfig;
import ru.ralnotra.android.repository.faq.FaqRepositoryModule;
import ru.ralnotra.android.repository.faq.FaqRepositoryModule_ProvideFaqRepositoryFactory;
import ru.ralnotra.android.repository.faq.FaqRepositoryModule_ProvideFaqSyncRepositoryFactory;
import ru.ralnotra.android.repository.feedback.FeedbackRepositoryModule;
import ru.ralnotra.android.repository.feedback.FeedbackRepositoryModule_ProvideFeedbackRepositoryFactory;
import ru.ralnotra.android.repository.location.LocationRepositoryModule;
import ru.ralnotra.android.repository.location.LocationRepositoryModule_ProvideLocationRepositoryFactory;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.repository.loyalty.LoyaltyRepositoryModule;
import ru.ralnotra.android.repository.loyalty.LoyaltyRepositoryModule_ProvideLocalLoyaltyRepositoryFactory;
import ru.ralnotra.android.repository.loyalty.LoyaltyRepositoryModule_ProvideLoyaltyRepositoryFactory;
import ru.ralnotra.android.repository.loyalty.LoyaltyRepositoryModule_ProvideWidgetLoyaltyRepositoryFactory;
import ru.ralnotra.android.repository.main.MainRepositoryModule;
import ru.ralnotra.android.repository.main.MainRepositoryModule_ProvideMainRepositoryFactory;
import ru.ralnotra.android.repository.main.api.MainRepository;
import ru.ralnotra.android.repository.monopoly.MonopolyRepositoryModule;
import ru.ralnotra.android.repository.monopoly.MonopolyRepositoryModule_ProvideMonopolyRepositoryFactory;
import ru.ralnotra.android.repository.monopoly.MonopolyRepositoryModule_ProvideOffersMonopolyRepositoryFactory;
import ru.ralnotra.android.repository.monopoly.MonopolyRepositoryModule_ProvideSyncMonopolyRepositoryFactory;
import ru.ralnotra.android.repository.offers.OffersRepositoryModule;
import ru.ralnotra.android.repository.offers.OffersRepositoryModule_ProvideLocalOffersRepositoryFactory;
import ru.ralnotra.android.repository.offers.OffersRepositoryModule_ProvideMonopolyOffersRepositoryFactory;
import ru.ralnotra.android.repository.offers.OffersRepositoryModule_ProvideOffersRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideLoyaltyOrderingRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideMonopolyOrderingRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideOrderingCheckoutRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideOrderingConfigRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideOrderingOffersRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideOrderingRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideOrdersRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingRepositoryModule_ProvideSyncOrderingRepositoryFactory;
import ru.ralnotra.android.repository.ordering.SyncOrderingConfig;
import ru.ralnotra.android.repository.personalization.PersonalizationRepositoryModule;
import ru.ralnotra.android.repository.personalization.PersonalizationRepositoryModule_ProvidePersonalizationRepositoryFactory;
import ru.ralnotra.android.repository.profile.ProfileRepositoryModule;
import ru.ralnotra.android.repository.profile.ProfileRepositoryModule_ProvideProfileRepositoryFactory;
import ru.ralnotra.android.repository.promocode.PromocodeRepositoryModule;
import ru.ralnotra.android.repository.promocode.PromocodeRepositoryModule_ProvidePromocodeRepositoryFactory;
import ru.ralnotra.android.repository.restaurants.RestaurantsRepositoryModule;
import ru.ralnotra.android.repository.restaurants.RestaurantsRepositoryModule_ProvideRestaurantsRepositoryFactory;
import ru.ralnotra.android.repository.restaurants.RestaurantsRepositoryModule_ProvideSyncRestaurantsRepositoryFactory;
import ru.ralnotra.android.repository.restaurants.SyncRestaurant;
import ru.ralnotra.android.repository.subscription.SubscriptionRepositoryModule;
import ru.ralnotra.android.repository.subscription.SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory;
import ru.ralnotra.android.repository.survey.SurveyRepositoryModule;
import ru.ralnotra.android.repository.survey.SurveyRepositoryModule_ProvideSurveyRepositoryFactory;
import ru.ralnotra.android.repository.user.UserRepositoryModule;
import ru.ralnotra.android.repository.user.UserRepositoryModule_ProvideUserRepositoryFactory;
import ru.ralnotra.android.services.LocationService;
import ru.ralnotra.android.services.ServicesComponent;
import ru.ralnotra.android.sync.SyncFaqCategory;
import ru.ralnotra.android.sync.SyncMonopoly;
import ru.ralnotra.android.synchronization.SyncRelatedProvider;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * Public entry point that holds only the static builder() method. The builder and the
 * implementation are private nested classes, so callers can reach a component only through the
 * RepositoryComponent.Builder interface and its build() method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DaggerRepositoryComponent {
  // Private and empty so the class can't be instantiated; everything it offers goes through
  // builder().
  private DaggerRepositoryComponent() {
  }

  // Returns a new, empty Builder on every call. Builders share nothing, so each build() produces
  // an independent graph with its own cached repositories; two components built this way never
  // hand out the same DoubleCheck or SingleCheck instance.
  public static RepositoryComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four external inputs. All four are required and none has a default. The setters
  // can be called in any order, and calling one twice keeps the second value because each simply
  // overwrites its field.
  private static final class Builder implements RepositoryComponent.Builder {
    /**
     * Stays null until app(...) is called; build() refuses to continue while any of the four
     * fields is still null.
     */
    private Application app;

    private DatasourceComponentInterface datasourceComponentInterface;

    private BootstrapComponent bootstrapComponent;

    private ServicesComponent servicesComponent;

    @Override
    public Builder app(Application app) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so a bad value
      // fails here at the call site instead of surfacing later as a missing requirement in
      // build().
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder datasourceComponent(DatasourceComponentInterface datasourceComponent) {
      // Stored under the interface type; every datasource adapter provider in the implementation
      // reads from this one object.
      this.datasourceComponentInterface = Preconditions.checkNotNull(datasourceComponent);
      return this;
    }

    @Override
    public Builder bootstrapComponent(BootstrapComponent bootstrap) {
      // Supplies the JSON converter, the sync-time preferences and the Context used by app version
      // preferences.
      this.bootstrapComponent = Preconditions.checkNotNull(bootstrap);
      return this;
    }

    @Override
    public Builder servicesComponent(ServicesComponent services) {
      // Supplies the location service for restaurants and the notification service read by
      // userSessionManager().
      this.servicesComponent = Preconditions.checkNotNull(services);
      return this;
    }

    /**
     * Validates the inputs, then creates the component. The validation order fixes which missing
     * input gets reported when more than one is absent.
     */
    @Override
    public RepositoryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of the first unset
      // input. Example: if only app(...) was called, the second check fails and the exception
      // names DatasourceComponentInterface; the later two are never reached.
      Preconditions.checkBuilderRequirement(app, Application.class);
      Preconditions.checkBuilderRequirement(datasourceComponentInterface, DatasourceComponentInterface.class);
      Preconditions.checkBuilderRequirement(bootstrapComponent, BootstrapComponent.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      // All 28 repository modules are made here with no-argument constructors, so every component
      // owns fresh module objects that callers can't replace. The charity module isn't in this
      // list; initialize4 constructs it separately. The argument order must match the
      // RepositoryComponentImpl constructor exactly.
      return new RepositoryComponentImpl(new BuildTypeRepositoryModule(), new AuthRepositoryModule(), new ProfileRepositoryModule(), new UserRepositoryModule(), new FeedbackRepositoryModule(), new CitiesRepositoryModule(), new SurveyRepositoryModule(), new RestaurantsRepositoryModule(), new LocationRepositoryModule(), new FaqRepositoryModule(), new MainRepositoryModule(), new CatalogRepositoryModule(), new OffersRepositoryModule(), new BootstrapRepositoryModule(), new BannersRepositoryModule(), new LoyaltyRepositoryModule(), new MonopolyRepositoryModule(), new SubscriptionRepositoryModule(), new DeliveryRepositoryModule(), new OrderingRepositoryModule(), new CartRepositoryModule(), new CheckoutRepositoryModule(), new PersonalizationRepositoryModule(), new AppConfigRepositoryModule(), new PromocodeRepositoryModule(), new BigfestRepositoryModule(), new AdventRepositoryModule(), new ReferralRepositoryModule(), datasourceComponentInterface, bootstrapComponent, servicesComponent, app);
    }
  }

  // Holds every provider field and implements the RepositoryComponent accessors. The constructor
  // fills the fields; after that they are never reassigned, so each accessor reads a fully wired
  // graph.
  private static final class RepositoryComponentImpl implements RepositoryComponent {
    private final RepositoryComponentImpl repositoryComponentImpl = this;

    /**
     * Adapter for the main API client from the datasource component. It goes to many of the module
     * factories below, often together with the user and app preference adapters.
     */
    private Provider<McDonalds> mcDonaldsApiProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    /**
     * Cached with DoubleCheck in initialize; buildTypeRepository() reads it on every call instead
     * of keeping the repository itself.
     */
    private Provider<BuildTypeRepositoryProxy> provideBuildTypeRepositoryProxyProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Filled by InstanceFactory, which returns the very Application handed to the builder on every
     * get() without copying it.
     */
    private Provider<Application> appProvider;

    /**
     * Comes from the bootstrap component, not the datasource one, and only the profile repository
     * factory uses it.
     */
    private Provider<JsonConverter> jsonConverterProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

    private Provider<McDonaldsDb> dbProvider;

    /**
     * One of two LocationLiveData providers of the same type. The cities and restaurants factories
     * take only this coarse one; the location repository takes both.
     */
    private Provider<LocationLiveData> coarseLocationLiveDataProvider;

    private Provider<CitiesRepository> provideCitiesRepositoryProvider;

    private Provider<LocationService> locationServiceProvider;

    private Provider<RestaurantsRepository> provideRestaurantsRepositoryProvider;

    /**
     * Sync-time preferences from the bootstrap component. All eight sync repository factories take
     * it.
     */
    private Provider<SyncTimePreferences> appSyncTimePreferencesProvider;

    /**
     * The eight SyncRepository<?> providers from here on have no caching wrapper. They are reached
     * only through the class-keyed map built in initialize2, never through an accessor of their
     * own.
     */
    private Provider<SyncRepository<?>> provideCitiesSyncRepositoryProvider;

    private Provider<SyncRepository<?>> provideSyncRestaurantsRepositoryProvider;

    private Provider<SyncRepository<?>> provideFaqSyncRepositoryProvider;

    private Provider<SyncRepository<?>> provideSyncCategoryRepositoryProvider;

    private Provider<SyncRepository<?>> provideSyncProductRepositoryProvider;

    private Provider<MonopolyContentHolder> monopolyContentHolderProvider;

    private Provider<SyncRepository<?>> provideSyncMonopolyRepositoryProvider;

    private Provider<DeliveryConfigHolder> deliveryConfigHolderProvider;

    private Provider<SyncRepository<?>> provideSyncDeliveryConfigRepositoryProvider;

    private Provider<OrderingConfigHolder> orderingConfigHolderProvider;

    private Provider<SyncRepository<?>> provideSyncOrderingRepositoryProvider;

    /**
     * Raw type because it holds the Map<Class<?>, Provider<SyncRepository<?>>> provider from
     * MapProviderFactory. The unchecked and rawtypes warnings this causes are suppressed on the
     * class and on each initializer.
     */
    private Provider mapOfClassOfAndProviderOfSyncRepositoryOfProvider;

    /**
     * Unscoped factory over the sync map. It is read only once, when initialize2 wraps it in
     * bindSyncRepositoryFactoryProvider, and that wrapper is the only provider handed out.
     */
    private Provider<SyncRepositoryFactory> syncRepositoryFactoryProvider;

    /**
     * DoubleCheck wrapper, so the FAQ repository and syncRepositoryFactory() receive the same
     * SyncRepositoryFactory instance for the life of the component.
     */
    private Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> bindSyncRepositoryFactoryProvider;

    private Provider<FaqRepository> provideFaqRepositoryProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Fine-grained counterpart of coarseLocationLiveDataProvider, used only by the location
     * repository.
     */
    private Provider<LocationLiveData> fineLocationLiveDataProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    /**
     * Catalog and ordering each get their own PricesCache adapter, read from different datasource
     * methods. Each one feeds only its own prices repository.
     */
    private Provider<PricesCache> catalogPricesCacheProvider;

    private Provider<PricesRepository> provideCatalogPricesRepositoryProvider;

    private Provider<PricesCache> orderingPricesCacheProvider;

    private Provider<PricesRepository> provideOrderingPricesRepositoryProvider;

    /**
     * Catalog, product and product-node repositories come in catalog and ordering pairs of the
     * same type. The accessor name decides which member of a pair a caller gets.
     */
    private Provider<CatalogRepository> provideCatalogRepositoryProvider;

    private Provider<CatalogRepository> provideOrderingCatalogRepositoryProvider;

    private Provider<ProductRepository> provideCatalogProductRepositoryProvider;

    private Provider<ProductRepository> provideOrderingProductRepositoryProvider;

    private Provider<ProductNodeRepository> provideCatalogProductNodeRepositoryProvider;

    private Provider<ProductNodeRepository> provideOrderingProductNodeRepositoryProvider;

    /**
     * Fully qualified because domain.monopoly.OffersRepository is imported under the short name;
     * the two types are distinct.
     */
    private Provider<ru.ralnotra.android.domain.offers.OffersRepository> provideOffersRepositoryProvider;

    private Provider<OffersOrderingRepository> provideOrderingOffersRepositoryProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<BannersRepository> provideBannersRepositoryProvider;

    private Provider<BonusLossWarnStatesCache> bonusLossWarnStatesCacheProvider;

    private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    private Provider<LoyaltyOrderingRepository> provideLoyaltyOrderingRepositoryProvider;

    private Provider<WidgetLoyaltyRepository> provideWidgetLoyaltyRepositoryProvider;

    private Provider<MonopolyRepository> provideMonopolyRepositoryProvider;

    private Provider<OffersRepository> provideMonopolyOffersRepositoryProvider;

    private Provider<OrderingRepository> provideMonopolyOrderingRepositoryProvider;

    private Provider<OffersMonopolyRepository> provideOffersMonopolyRepositoryProvider;

    private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

    private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

    /**
     * Fully qualified for the same reason: the short name OrderingRepository refers to the
     * domain.monopoly type.
     */
    private Provider<ru.ralnotra.android.domain.ordering.OrderingRepository> provideOrderingRepositoryProvider;

    private Provider<OrderingConfigRepository> provideOrderingConfigRepositoryProvider;

    /**
     * List of ordering offers from the datasource component, given only to the cart repository.
     */
    private Provider<LiveList<Offer>> orderingOfferLiveListProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    private Provider<OrdersRepository> provideOrdersRepositoryProvider;

    private Provider<OrderingCheckoutRepository> provideOrderingCheckoutRepositoryProvider;

    /**
     * Second API client adapter, used only by the personalization repository.
     */
    private Provider<HaproxyApi> haproxyApiProvider;

    /**
     * These five use-case providers are unscoped; together they form the chain that yields the
     * selected restaurant's store id for personalization.
     */
    private Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

    private Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

    private Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

    private Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

    private Provider<GetSelectedRestaurantStoreIdUseCase> getSelectedRestaurantStoreIdUseCaseProvider;

    private Provider<PersonalizationRepository> providePersonalizationRepositoryProvider;

    private Provider<PromocodeRepository> providePromocodeRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<AppVersionPreferences> appVersionPreferencesProvider;

    private Provider<BigfestRepository> provideBigfestRepositoryProvider;

    private Provider<AppConfigSource> appConfigSourceProvider;

    private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

    /**
     * Backs adventRepository(), even though its name matches the bigfest field above; initialize4
     * builds it from AdventRepositoryModule.
     */
    private Provider<AdventRepository> provideBigfestRepositoryProvider2;

    /**
     * Charity types live in a separate package and are named in full. The module behind this
     * provider has no builder input.
     */
    private Provider<ru.ralnotra.android.domain_charity.CharityRepository> provideCharityRepositoryProvider;

    private Provider<ReferralRepository> provideReferralRepositoryProvider;

    /**
     * Only these seven constructor inputs are kept as fields. They are the ones read by accessor
     * methods that call a module or component method directly on each request, such as
     * bootstrapRepository(), surveyRepository(), offersLocalRepository(), loyaltyLocalRepository()
     * and userSessionManager().
     */
    private final BootstrapRepositoryModule bootstrapRepositoryModule;

    private final DatasourceComponentInterface datasourceComponentInterface;

    private final BuildTypeRepositoryModule buildTypeRepositoryModule;

    private final OffersRepositoryModule offersRepositoryModule;

    private final SurveyRepositoryModule surveyRepositoryModule;

    private final LoyaltyRepositoryModule loyaltyRepositoryModule;

    private final ServicesComponent servicesComponent;

    /**
     * Stores the fields the accessors need, then builds the provider graph in four steps. The four
     * initializer calls must stay in this order, because each step reads provider fields that
     * earlier steps assign. Example: initialize2's sync map reads the seven sync providers set in
     * initialize, and initialize4 reads appVersionPreferencesProvider from initialize3. Reordering
     * them would pass still-null fields into the factories.
     */
    private RepositoryComponentImpl(BuildTypeRepositoryModule buildTypeRepositoryModuleParam,
        AuthRepositoryModule authRepositoryModuleParam,
        ProfileRepositoryModule profileRepositoryModuleParam,
        UserRepositoryModule userRepositoryModuleParam,
        FeedbackRepositoryModule feedbackRepositoryModuleParam,
        CitiesRepositoryModule citiesRepositoryModuleParam,
        SurveyRepositoryModule surveyRepositoryModuleParam,
        RestaurantsRepositoryModule restaurantsRepositoryModuleParam,
        LocationRepositoryModule locationRepositoryModuleParam,
        FaqRepositoryModule faqRepositoryModuleParam, MainRepositoryModule mainRepositoryModuleParam,
        CatalogRepositoryModule catalogRepositoryModuleParam,
        OffersRepositoryModule offersRepositoryModuleParam,
        BootstrapRepositoryModule bootstrapRepositoryModuleParam,
        BannersRepositoryModule bannersRepositoryModuleParam,
        LoyaltyRepositoryModule loyaltyRepositoryModuleParam,
        MonopolyRepositoryModule monopolyRepositoryModuleParam,
        SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        DeliveryRepositoryModule deliveryRepositoryModuleParam,
        OrderingRepositoryModule orderingRepositoryModuleParam,
        CartRepositoryModule cartRepositoryModuleParam,
        CheckoutRepositoryModule checkoutRepositoryModuleParam,
        PersonalizationRepositoryModule personalizationRepositoryModuleParam,
        AppConfigRepositoryModule appConfigRepositoryModuleParam,
        PromocodeRepositoryModule promocodeRepositoryModuleParam,
        BigfestRepositoryModule bigfestRepositoryModuleParam,
        AdventRepositoryModule adventRepositoryModuleParam,
        ReferralRepositoryModule referralRepositoryModuleParam,
        DatasourceComponentInterface datasourceComponentInterfaceParam,
        BootstrapComponent bootstrapComponentParam, ServicesComponent servicesComponentParam,
        Application appParam) {
      // The initializers don't read these module fields; they work only from their parameters and
      // the provider fields, so assigning these first is not a dependency.
      this.bootstrapRepositoryModule = bootstrapRepositoryModuleParam;
      this.datasourceComponentInterface = datasourceComponentInterfaceParam;
      this.buildTypeRepositoryModule = buildTypeRepositoryModuleParam;
      this.servicesComponent = servicesComponentParam;
      this.offersRepositoryModule = offersRepositoryModuleParam;
      this.surveyRepositoryModule = surveyRepositoryModuleParam;
      this.loyaltyRepositoryModule = loyaltyRepositoryModuleParam;
      // All four steps receive the same full parameter list, and each one uses only the subset
      // that its factories need.
      initialize(buildTypeRepositoryModuleParam, authRepositoryModuleParam, profileRepositoryModuleParam, userRepositoryModuleParam, feedbackRepositoryModuleParam, citiesRepositoryModuleParam, surveyRepositoryModuleParam, restaurantsRepositoryModuleParam, locationRepositoryModuleParam, faqRepositoryModuleParam, mainRepositoryModuleParam, catalogRepositoryModuleParam, offersRepositoryModuleParam, bootstrapRepositoryModuleParam, bannersRepositoryModuleParam, loyaltyRepositoryModuleParam, monopolyRepositoryModuleParam, subscriptionRepositoryModuleParam, deliveryRepositoryModuleParam, orderingRepositoryModuleParam, cartRepositoryModuleParam, checkoutRepositoryModuleParam, personalizationRepositoryModuleParam, appConfigRepositoryModuleParam, promocodeRepositoryModuleParam, bigfestRepositoryModuleParam, adventRepositoryModuleParam, referralRepositoryModuleParam, datasourceComponentInterfaceParam, bootstrapComponentParam, servicesComponentParam, appParam);
      initialize2(buildTypeRepositoryModuleParam, authRepositoryModuleParam, profileRepositoryModuleParam, userRepositoryModuleParam, feedbackRepositoryModuleParam, citiesRepositoryModuleParam, surveyRepositoryModuleParam, restaurantsRepositoryModuleParam, locationRepositoryModuleParam, faqRepositoryModuleParam, mainRepositoryModuleParam, catalogRepositoryModuleParam, offersRepositoryModuleParam, bootstrapRepositoryModuleParam, bannersRepositoryModuleParam, loyaltyRepositoryModuleParam, monopolyRepositoryModuleParam, subscriptionRepositoryModuleParam, deliveryRepositoryModuleParam, orderingRepositoryModuleParam, cartRepositoryModuleParam, checkoutRepositoryModuleParam, personalizationRepositoryModuleParam, appConfigRepositoryModuleParam, promocodeRepositoryModuleParam, bigfestRepositoryModuleParam, adventRepositoryModuleParam, referralRepositoryModuleParam, datasourceComponentInterfaceParam, bootstrapComponentParam, servicesComponentParam, appParam);
      initialize3(buildTypeRepositoryModuleParam, authRepositoryModuleParam, profileRepositoryModuleParam, userRepositoryModuleParam, feedbackRepositoryModuleParam, citiesRepositoryModuleParam, surveyRepositoryModuleParam, restaurantsRepositoryModuleParam, locationRepositoryModuleParam, faqRepositoryModuleParam, mainRepositoryModuleParam, catalogRepositoryModuleParam, offersRepositoryModuleParam, bootstrapRepositoryModuleParam, bannersRepositoryModuleParam, loyaltyRepositoryModuleParam, monopolyRepositoryModuleParam, subscriptionRepositoryModuleParam, deliveryRepositoryModuleParam, orderingRepositoryModuleParam, cartRepositoryModuleParam, checkoutRepositoryModuleParam, personalizationRepositoryModuleParam, appConfigRepositoryModuleParam, promocodeRepositoryModuleParam, bigfestRepositoryModuleParam, adventRepositoryModuleParam, referralRepositoryModuleParam, datasourceComponentInterfaceParam, bootstrapComponentParam, servicesComponentParam, appParam);
      initialize4(buildTypeRepositoryModuleParam, authRepositoryModuleParam, profileRepositoryModuleParam, userRepositoryModuleParam, feedbackRepositoryModuleParam, citiesRepositoryModuleParam, surveyRepositoryModuleParam, restaurantsRepositoryModuleParam, locationRepositoryModuleParam, faqRepositoryModuleParam, mainRepositoryModuleParam, catalogRepositoryModuleParam, offersRepositoryModuleParam, bootstrapRepositoryModuleParam, bannersRepositoryModuleParam, loyaltyRepositoryModuleParam, monopolyRepositoryModuleParam, subscriptionRepositoryModuleParam, deliveryRepositoryModuleParam, orderingRepositoryModuleParam, cartRepositoryModuleParam, checkoutRepositoryModuleParam, personalizationRepositoryModuleParam, appConfigRepositoryModuleParam, promocodeRepositoryModuleParam, bigfestRepositoryModuleParam, adventRepositoryModuleParam, referralRepositoryModuleParam, datasourceComponentInterfaceParam, bootstrapComponentParam, servicesComponentParam, appParam);
    }

    /**
     * First step. It creates the adapters for most datasource, bootstrap and services outputs,
     * builds the account, profile, feedback, build-type, cities and restaurants repositories, and
     * sets up seven of the eight sync repository providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BuildTypeRepositoryModule buildTypeRepositoryModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam,
        final ProfileRepositoryModule profileRepositoryModuleParam,
        final UserRepositoryModule userRepositoryModuleParam,
        final FeedbackRepositoryModule feedbackRepositoryModuleParam,
        final CitiesRepositoryModule citiesRepositoryModuleParam,
        final SurveyRepositoryModule surveyRepositoryModuleParam,
        final RestaurantsRepositoryModule restaurantsRepositoryModuleParam,
        final LocationRepositoryModule locationRepositoryModuleParam,
        final FaqRepositoryModule faqRepositoryModuleParam,
        final MainRepositoryModule mainRepositoryModuleParam,
        final CatalogRepositoryModule catalogRepositoryModuleParam,
        final OffersRepositoryModule offersRepositoryModuleParam,
        final BootstrapRepositoryModule bootstrapRepositoryModuleParam,
        final BannersRepositoryModule bannersRepositoryModuleParam,
        final LoyaltyRepositoryModule loyaltyRepositoryModuleParam,
        final MonopolyRepositoryModule monopolyRepositoryModuleParam,
        final SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        final DeliveryRepositoryModule deliveryRepositoryModuleParam,
        final OrderingRepositoryModule orderingRepositoryModuleParam,
        final CartRepositoryModule cartRepositoryModuleParam,
        final CheckoutRepositoryModule checkoutRepositoryModuleParam,
        final PersonalizationRepositoryModule personalizationRepositoryModuleParam,
        final AppConfigRepositoryModule appConfigRepositoryModuleParam,
        final PromocodeRepositoryModule promocodeRepositoryModuleParam,
        final BigfestRepositoryModule bigfestRepositoryModuleParam,
        final AdventRepositoryModule adventRepositoryModuleParam,
        final ReferralRepositoryModule referralRepositoryModuleParam,
        final DatasourceComponentInterface datasourceComponentInterfaceParam,
        final BootstrapComponent bootstrapComponentParam,
        final ServicesComponent servicesComponentParam, final Application appParam) {
      // Each adapter is created before any factory that takes it. A factory built from a field
      // that is still null would hold null in place of the adapter.
      this.mcDonaldsApiProvider = new McDonaldsApiProvider(datasourceComponentInterfaceParam);
      this.userPreferencesProvider = new UserPreferencesProvider(datasourceComponentInterfaceParam);
      // SingleCheck caches the first result without locking. If two threads ask first at the same
      // moment, both may build an AuthRepository, and afterwards one cached instance is returned
      // on every call.
      this.provideAuthRepositoryProvider = SingleCheck.provider(AuthRepositoryModule_ProvideAuthRepositoryFactory.create(authRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider));
      this.provideUserRepositoryProvider = SingleCheck.provider(UserRepositoryModule_ProvideUserRepositoryFactory.create(userRepositoryModuleParam, userPreferencesProvider));
      // Assigned before the build-type proxy on the next line, which needs it, and before the many
      // later factories that read app preferences.
      this.appPreferencesProvider = new AppPreferencesProvider(datasourceComponentInterfaceParam);
      // DoubleCheck builds the proxy lazily under a lock, so there is exactly one proxy per
      // component, taking the API client and both preference adapters.
      this.provideBuildTypeRepositoryProxyProvider = DoubleCheck.provider(BuildTypeRepositoryModule_ProvideBuildTypeRepositoryProxyFactory.create(buildTypeRepositoryModuleParam, mcDonaldsApiProvider, appPreferencesProvider, userPreferencesProvider));
      this.appProvider = InstanceFactory.create(appParam);
      // Given only to the profile repository below, together with the Application, the API client
      // and user preferences.
      this.jsonConverterProvider = new JsonConverterProvider(bootstrapComponentParam);
      this.provideProfileRepositoryProvider = SingleCheck.provider(ProfileRepositoryModule_ProvideProfileRepositoryFactory.create(profileRepositoryModuleParam, appProvider, mcDonaldsApiProvider, userPreferencesProvider, jsonConverterProvider));
      this.provideFeedbackRepositoryProvider = SingleCheck.provider(FeedbackRepositoryModule_ProvideFeedbackRepositoryFactory.create(feedbackRepositoryModuleParam, appProvider, mcDonaldsApiProvider));
      // Database adapter, read through by the cities, restaurants, FAQ, catalog, delivery,
      // ordering, cart and personalization factories.
      this.dbProvider = new DbProvider(datasourceComponentInterfaceParam);
      this.coarseLocationLiveDataProvider = new CoarseLocationLiveDataProvider(datasourceComponentInterfaceParam);
      // The cities repository depends on coarse location only. The restaurants repository on the
      // next lines also needs the location service from the services component.
      this.provideCitiesRepositoryProvider = DoubleCheck.provider(CitiesRepositoryModule_ProvideCitiesRepositoryFactory.create(citiesRepositoryModuleParam, appProvider, dbProvider, appPreferencesProvider, coarseLocationLiveDataProvider));
      // The only adapter over the services component; restaurants is its sole consumer.
      this.locationServiceProvider = new LocationServiceProvider(servicesComponentParam);
      this.provideRestaurantsRepositoryProvider = DoubleCheck.provider(RestaurantsRepositoryModule_ProvideRestaurantsRepositoryFactory.create(restaurantsRepositoryModuleParam, dbProvider, appPreferencesProvider, locationServiceProvider, coarseLocationLiveDataProvider));
      // Given to every sync repository factory below and to the ordering one in initialize2.
      this.appSyncTimePreferencesProvider = new AppSyncTimePreferencesProvider(bootstrapComponentParam);
      // Unscoped, so each get() calls the module's provider method again. Every lookup of SyncCity
      // through the sync map therefore asks the module for a new result instead of reusing one.
      this.provideCitiesSyncRepositoryProvider = CitiesRepositoryModule_ProvideCitiesSyncRepositoryFactory.create(citiesRepositoryModuleParam, mcDonaldsApiProvider, dbProvider, appSyncTimePreferencesProvider);
      this.provideSyncRestaurantsRepositoryProvider = RestaurantsRepositoryModule_ProvideSyncRestaurantsRepositoryFactory.create(restaurantsRepositoryModuleParam, dbProvider, mcDonaldsApiProvider, appSyncTimePreferencesProvider);
      // The FAQ sync repository is the only sync factory here that also reads app preferences.
      this.provideFaqSyncRepositoryProvider = FaqRepositoryModule_ProvideFaqSyncRepositoryFactory.create(faqRepositoryModuleParam, dbProvider, mcDonaldsApiProvider, appPreferencesProvider, appSyncTimePreferencesProvider);
      // Category and product sync factories take identical inputs but are separate providers under
      // different map keys.
      this.provideSyncCategoryRepositoryProvider = CatalogRepositoryModule_ProvideSyncCategoryRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider, mcDonaldsApiProvider, appSyncTimePreferencesProvider);
      this.provideSyncProductRepositoryProvider = CatalogRepositoryModule_ProvideSyncProductRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider, mcDonaldsApiProvider, appSyncTimePreferencesProvider);
      // Content holder shared by the sync repository on the next line and by two repositories in
      // initialize3.
      this.monopolyContentHolderProvider = new MonopolyContentHolderProvider(datasourceComponentInterfaceParam);
      this.provideSyncMonopolyRepositoryProvider = MonopolyRepositoryModule_ProvideSyncMonopolyRepositoryFactory.create(monopolyRepositoryModuleParam, mcDonaldsApiProvider, appSyncTimePreferencesProvider, monopolyContentHolderProvider);
      this.deliveryConfigHolderProvider = new DeliveryConfigHolderProvider(datasourceComponentInterfaceParam);
      // Besides the sync-time preferences, this sync factory reads the delivery config holder,
      // which the delivery repository in initialize3 also receives.
      this.provideSyncDeliveryConfigRepositoryProvider = DeliveryRepositoryModule_ProvideSyncDeliveryConfigRepositoryFactory.create(deliveryRepositoryModuleParam, mcDonaldsApiProvider, appSyncTimePreferencesProvider, deliveryConfigHolderProvider, dbProvider);
    }

    /**
     * Second step. It finishes the sync wiring (the ordering config sync, the class-keyed map and
     * the shared sync factory), then builds FAQ, location, the paired price, catalog, product and
     * node repositories, offers, main, banners and the first loyalty repositories.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BuildTypeRepositoryModule buildTypeRepositoryModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam,
        final ProfileRepositoryModule profileRepositoryModuleParam,
        final UserRepositoryModule userRepositoryModuleParam,
        final FeedbackRepositoryModule feedbackRepositoryModuleParam,
        final CitiesRepositoryModule citiesRepositoryModuleParam,
        final SurveyRepositoryModule surveyRepositoryModuleParam,
        final RestaurantsRepositoryModule restaurantsRepositoryModuleParam,
        final LocationRepositoryModule locationRepositoryModuleParam,
        final FaqRepositoryModule faqRepositoryModuleParam,
        final MainRepositoryModule mainRepositoryModuleParam,
        final CatalogRepositoryModule catalogRepositoryModuleParam,
        final OffersRepositoryModule offersRepositoryModuleParam,
        final BootstrapRepositoryModule bootstrapRepositoryModuleParam,
        final BannersRepositoryModule bannersRepositoryModuleParam,
        final LoyaltyRepositoryModule loyaltyRepositoryModuleParam,
        final MonopolyRepositoryModule monopolyRepositoryModuleParam,
        final SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        final DeliveryRepositoryModule deliveryRepositoryModuleParam,
        final OrderingRepositoryModule orderingRepositoryModuleParam,
        final CartRepositoryModule cartRepositoryModuleParam,
        final CheckoutRepositoryModule checkoutRepositoryModuleParam,
        final PersonalizationRepositoryModule personalizationRepositoryModuleParam,
        final AppConfigRepositoryModule appConfigRepositoryModuleParam,
        final PromocodeRepositoryModule promocodeRepositoryModuleParam,
        final BigfestRepositoryModule bigfestRepositoryModuleParam,
        final AdventRepositoryModule adventRepositoryModuleParam,
        final ReferralRepositoryModule referralRepositoryModuleParam,
        final DatasourceComponentInterface datasourceComponentInterfaceParam,
        final BootstrapComponent bootstrapComponentParam,
        final ServicesComponent servicesComponentParam, final Application appParam) {
      // Ordering config holder, created here and reused by the ordering sync factory and by the
      // seven ordering-module repository factories across this step and initialize3.
      this.orderingConfigHolderProvider = new OrderingConfigHolderProvider(datasourceComponentInterfaceParam);
      this.provideSyncOrderingRepositoryProvider = OrderingRepositoryModule_ProvideSyncOrderingRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, appSyncTimePreferencesProvider, orderingConfigHolderProvider, dbProvider);
      // The capacity hint of 8 matches the eight put calls. Each key class maps to the provider of
      // its sync repository, so a consumer can pick a repository by class. Example: a lookup keyed
      // by SyncCity.class resolves to provideCitiesSyncRepositoryProvider from initialize. Each
      // class appears exactly once.
      this.mapOfClassOfAndProviderOfSyncRepositoryOfProvider = MapProviderFactory.<Class<?>, SyncRepository<?>>builder(8)
          .put(SyncCity.class, provideCitiesSyncRepositoryProvider)
          .put(SyncRestaurant.class, provideSyncRestaurantsRepositoryProvider)
          .put(SyncFaqCategory.class, provideFaqSyncRepositoryProvider)
          .put(SyncCategory.class, provideSyncCategoryRepositoryProvider)
          .put(SyncProduct.class, provideSyncProductRepositoryProvider)
          .put(SyncMonopoly.class, provideSyncMonopolyRepositoryProvider)
          .put(SyncDeliveryConfig.class, provideSyncDeliveryConfigRepositoryProvider)
          .put(SyncOrderingConfig.class, provideSyncOrderingRepositoryProvider)
          .build();
      // Only wiring happens here. The factory receives the map provider, whose values are
      // providers, so no sync repository is built until one of those providers is asked for it.
      this.syncRepositoryFactoryProvider = SyncRepositoryFactory_Factory.create(mapOfClassOfAndProviderOfSyncRepositoryOfProvider);
      // The raw cast adapts the SyncRepositoryFactory provider to the SyncRelatedProvider.Factory
      // type declared on the field, and DoubleCheck makes the factory a single instance per
      // component.
      this.bindSyncRepositoryFactoryProvider = DoubleCheck.provider((Provider) syncRepositoryFactoryProvider);
      this.provideFaqRepositoryProvider = SingleCheck.provider(FaqRepositoryModule_ProvideFaqRepositoryFactory.create(faqRepositoryModuleParam, appPreferencesProvider, dbProvider, bindSyncRepositoryFactoryProvider));
      this.fineLocationLiveDataProvider = new FineLocationLiveDataProvider(datasourceComponentInterfaceParam);
      // The only consumer of fine location. It takes coarse location as well.
      this.provideLocationRepositoryProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationRepositoryFactory.create(locationRepositoryModuleParam, fineLocationLiveDataProvider, coarseLocationLiveDataProvider));
      this.catalogPricesCacheProvider = new CatalogPricesCacheProvider(datasourceComponentInterfaceParam);
      // Catalog prices use only the API client and the catalog cache. The ordering prices
      // repository two lines down also reads the database and uses its own cache adapter.
      this.provideCatalogPricesRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideCatalogPricesRepositoryFactory.create(catalogRepositoryModuleParam, mcDonaldsApiProvider, catalogPricesCacheProvider));
      this.orderingPricesCacheProvider = new OrderingPricesCacheProvider(datasourceComponentInterfaceParam);
      this.provideOrderingPricesRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideOrderingPricesRepositoryFactory.create(catalogRepositoryModuleParam, mcDonaldsApiProvider, dbProvider, orderingPricesCacheProvider));
      // Each catalog-side repository is wired to provideCatalogPricesRepositoryProvider and each
      // ordering-side one to provideOrderingPricesRepositoryProvider. That pairing is what
      // separates catalog prices from ordering prices, so it must be kept when editing these
      // lines.
      this.provideCatalogRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideCatalogRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider, provideCatalogPricesRepositoryProvider));
      this.provideOrderingCatalogRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideOrderingCatalogRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider, provideOrderingPricesRepositoryProvider));
      // Product repositories read only the database and don't depend on either prices repository.
      this.provideCatalogProductRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideCatalogProductRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider));
      this.provideOrderingProductRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideOrderingProductRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider));
      this.provideCatalogProductNodeRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideCatalogProductNodeRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider, provideCatalogPricesRepositoryProvider));
      this.provideOrderingProductNodeRepositoryProvider = DoubleCheck.provider(CatalogRepositoryModule_ProvideOrderingProductNodeRepositoryFactory.create(catalogRepositoryModuleParam, dbProvider, provideOrderingPricesRepositoryProvider));
      // Cached with SingleCheck and built from just the API client and user preferences. The
      // ordering offers repository on the next line is DoubleCheck and takes five inputs,
      // including the ordering config holder.
      this.provideOffersRepositoryProvider = SingleCheck.provider(OffersRepositoryModule_ProvideOffersRepositoryFactory.create(offersRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider));
      this.provideOrderingOffersRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideOrderingOffersRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
      // Main repository, built from the Application, the API client and both preference adapters.
      this.provideMainRepositoryProvider = DoubleCheck.provider(MainRepositoryModule_ProvideMainRepositoryFactory.create(mainRepositoryModuleParam, appProvider, mcDonaldsApiProvider, appPreferencesProvider, userPreferencesProvider));
      this.provideBannersRepositoryProvider = DoubleCheck.provider(BannersRepositoryModule_ProvideBannersRepositoryFactory.create(bannersRepositoryModuleParam, mcDonaldsApiProvider));
      // Bonus-loss warning cache adapter, used here only by the loyalty repository.
      // loyaltyLocalRepository() fetches the same cache directly from the component on each call
      // instead.
      this.bonusLossWarnStatesCacheProvider = new BonusLossWarnStatesCacheProvider(datasourceComponentInterfaceParam);
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(LoyaltyRepositoryModule_ProvideLoyaltyRepositoryFactory.create(loyaltyRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, bonusLossWarnStatesCacheProvider));
      // First of the ordering-module repositories that share the same five inputs: API client,
      // both preferences, ordering config holder and database.
      this.provideLoyaltyOrderingRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideLoyaltyOrderingRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
    }

    /**
     * Third step. It builds the widget loyalty repository, the repositories that read the content
     * holder, delivery and subscription, the rest of the ordering family, cart and checkout, the
     * restaurant use-case chain feeding personalization, promocode, app version preferences and
     * bigfest.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final BuildTypeRepositoryModule buildTypeRepositoryModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam,
        final ProfileRepositoryModule profileRepositoryModuleParam,
        final UserRepositoryModule userRepositoryModuleParam,
        final FeedbackRepositoryModule feedbackRepositoryModuleParam,
        final CitiesRepositoryModule citiesRepositoryModuleParam,
        final SurveyRepositoryModule surveyRepositoryModuleParam,
        final RestaurantsRepositoryModule restaurantsRepositoryModuleParam,
        final LocationRepositoryModule locationRepositoryModuleParam,
        final FaqRepositoryModule faqRepositoryModuleParam,
        final MainRepositoryModule mainRepositoryModuleParam,
        final CatalogRepositoryModule catalogRepositoryModuleParam,
        final OffersRepositoryModule offersRepositoryModuleParam,
        final BootstrapRepositoryModule bootstrapRepositoryModuleParam,
        final BannersRepositoryModule bannersRepositoryModuleParam,
        final LoyaltyRepositoryModule loyaltyRepositoryModuleParam,
        final MonopolyRepositoryModule monopolyRepositoryModuleParam,
        final SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        final DeliveryRepositoryModule deliveryRepositoryModuleParam,
        final OrderingRepositoryModule orderingRepositoryModuleParam,
        final CartRepositoryModule cartRepositoryModuleParam,
        final CheckoutRepositoryModule checkoutRepositoryModuleParam,
        final PersonalizationRepositoryModule personalizationRepositoryModuleParam,
        final AppConfigRepositoryModule appConfigRepositoryModuleParam,
        final PromocodeRepositoryModule promocodeRepositoryModuleParam,
        final BigfestRepositoryModule bigfestRepositoryModuleParam,
        final AdventRepositoryModule adventRepositoryModuleParam,
        final ReferralRepositoryModule referralRepositoryModuleParam,
        final DatasourceComponentInterface datasourceComponentInterfaceParam,
        final BootstrapComponent bootstrapComponentParam,
        final ServicesComponent servicesComponentParam, final Application appParam) {
      // The widget loyalty repository needs only the API client, unlike the main loyalty
      // repository, which also reads the preferences and the bonus-loss cache.
      this.provideWidgetLoyaltyRepositoryProvider = DoubleCheck.provider(LoyaltyRepositoryModule_ProvideWidgetLoyaltyRepositoryFactory.create(loyaltyRepositoryModuleParam, mcDonaldsApiProvider));
      // This factory and the one three lines down take the same six inputs, including the content
      // holder created in initialize, but each result is cached separately.
      this.provideMonopolyRepositoryProvider = DoubleCheck.provider(MonopolyRepositoryModule_ProvideMonopolyRepositoryFactory.create(monopolyRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, appProvider, monopolyContentHolderProvider));
      // Comes from the offers module, not the monopoly module, and is cached with SingleCheck over
      // the API client and user preferences.
      this.provideMonopolyOffersRepositoryProvider = SingleCheck.provider(OffersRepositoryModule_ProvideMonopolyOffersRepositoryFactory.create(offersRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider));
      this.provideMonopolyOrderingRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideMonopolyOrderingRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
      this.provideOffersMonopolyRepositoryProvider = DoubleCheck.provider(MonopolyRepositoryModule_ProvideOffersMonopolyRepositoryFactory.create(monopolyRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, appProvider, monopolyContentHolderProvider));
      // Cached with SingleCheck. It shares the delivery config holder with the delivery sync
      // repository from initialize.
      this.provideDeliveryRepositoryProvider = SingleCheck.provider(DeliveryRepositoryModule_ProvideDeliveryRepositoryFactory.create(deliveryRepositoryModuleParam, userPreferencesProvider, dbProvider, deliveryConfigHolderProvider, mcDonaldsApiProvider));
      this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(SubscriptionRepositoryModule_ProvideSubscriptionRepositoryFactory.create(subscriptionRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider));
      // The ordering, ordering config, orders and ordering checkout repositories all take the same
      // five inputs as the ordering offers and loyalty ordering ones in initialize2. Each is
      // cached in its own DoubleCheck.
      this.provideOrderingRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideOrderingRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
      this.provideOrderingConfigRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideOrderingConfigRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
      this.orderingOfferLiveListProvider = new OrderingOfferLiveListProvider(datasourceComponentInterfaceParam);
      // The cart repository is the only consumer of the ordering offer live list, along with the
      // database and app preferences.
      this.provideCartRepositoryProvider = DoubleCheck.provider(CartRepositoryModule_ProvideCartRepositoryFactory.create(cartRepositoryModuleParam, dbProvider, appPreferencesProvider, orderingOfferLiveListProvider));
      // Checkout is cached with SingleCheck over the API client and user preferences.
      // userSessionManager() later reaches it through checkoutRepository().
      this.provideCheckoutRepositoryProvider = SingleCheck.provider(CheckoutRepositoryModule_ProvideCheckoutRepositoryFactory.create(checkoutRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider));
      this.provideOrdersRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideOrdersRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
      this.provideOrderingCheckoutRepositoryProvider = DoubleCheck.provider(OrderingRepositoryModule_ProvideOrderingCheckoutRepositoryFactory.create(orderingRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, dbProvider));
      // Created just before personalization, its only consumer.
      this.haproxyApiProvider = new HaproxyApiProvider(datasourceComponentInterfaceParam);
      // Use-case providers are not cached, so each get() constructs a new use case over the cached
      // restaurants, cities and location repositories.
      this.getFullRestaurantUseCaseProvider = GetFullRestaurantUseCase_Factory.create(provideRestaurantsRepositoryProvider);
      this.getSelectedCityIdUseCaseProvider = GetSelectedCityIdUseCase_Factory.create(provideCitiesRepositoryProvider);
      this.getNearestAvailableRestaurantUseCaseProvider = GetNearestAvailableRestaurantUseCase_Factory.create(provideRestaurantsRepositoryProvider, provideLocationRepositoryProvider);
      // These lines follow their dependencies. The selected-restaurant use case needs the city-id
      // and nearest-restaurant use cases defined just above, and the store-id use case on the next
      // line needs both the full and the selected restaurant use cases.
      this.getSelectedRestaurantUseCaseProvider = GetSelectedRestaurantUseCase_Factory.create(provideRestaurantsRepositoryProvider, getSelectedCityIdUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider);
      this.getSelectedRestaurantStoreIdUseCaseProvider = GetSelectedRestaurantStoreIdUseCase_Factory.create(getFullRestaurantUseCaseProvider, getSelectedRestaurantUseCaseProvider);
      // Personalization is cached with SingleCheck and takes the store-id use case provider from
      // the line above, along with the second API client, both preferences and the database.
      this.providePersonalizationRepositoryProvider = SingleCheck.provider(PersonalizationRepositoryModule_ProvidePersonalizationRepositoryFactory.create(personalizationRepositoryModuleParam, haproxyApiProvider, userPreferencesProvider, appPreferencesProvider, dbProvider, getSelectedRestaurantStoreIdUseCaseProvider));
      this.providePromocodeRepositoryProvider = DoubleCheck.provider(PromocodeRepositoryModule_ProvidePromocodeRepositoryFactory.create(promocodeRepositoryModuleParam, mcDonaldsApiProvider));
      // Context comes from the bootstrap component and is used only to build AppVersionPreferences
      // on the next line.
      this.contextProvider = new ContextProvider(bootstrapComponentParam);
      // AppVersionPreferences is built through its own factory and cached with DoubleCheck, so the
      // bigfest, app config and advent repositories share one instance.
      this.appVersionPreferencesProvider = DoubleCheck.provider(AppVersionPreferences_Factory.create(contextProvider));
      this.provideBigfestRepositoryProvider = DoubleCheck.provider(BigfestRepositoryModule_ProvideBigfestRepositoryFactory.create(bigfestRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, appVersionPreferencesProvider));
    }

    /**
     * Last step. It builds the app config, advent, charity and referral repositories and relies on
     * appVersionPreferencesProvider from initialize3.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final BuildTypeRepositoryModule buildTypeRepositoryModuleParam,
        final AuthRepositoryModule authRepositoryModuleParam,
        final ProfileRepositoryModule profileRepositoryModuleParam,
        final UserRepositoryModule userRepositoryModuleParam,
        final FeedbackRepositoryModule feedbackRepositoryModuleParam,
        final CitiesRepositoryModule citiesRepositoryModuleParam,
        final SurveyRepositoryModule surveyRepositoryModuleParam,
        final RestaurantsRepositoryModule restaurantsRepositoryModuleParam,
        final LocationRepositoryModule locationRepositoryModuleParam,
        final FaqRepositoryModule faqRepositoryModuleParam,
        final MainRepositoryModule mainRepositoryModuleParam,
        final CatalogRepositoryModule catalogRepositoryModuleParam,
        final OffersRepositoryModule offersRepositoryModuleParam,
        final BootstrapRepositoryModule bootstrapRepositoryModuleParam,
        final BannersRepositoryModule bannersRepositoryModuleParam,
        final LoyaltyRepositoryModule loyaltyRepositoryModuleParam,
        final MonopolyRepositoryModule monopolyRepositoryModuleParam,
        final SubscriptionRepositoryModule subscriptionRepositoryModuleParam,
        final DeliveryRepositoryModule deliveryRepositoryModuleParam,
        final OrderingRepositoryModule orderingRepositoryModuleParam,
        final CartRepositoryModule cartRepositoryModuleParam,
        final CheckoutRepositoryModule checkoutRepositoryModuleParam,
        final PersonalizationRepositoryModule personalizationRepositoryModuleParam,
        final AppConfigRepositoryModule appConfigRepositoryModuleParam,
        final PromocodeRepositoryModule promocodeRepositoryModuleParam,
        final BigfestRepositoryModule bigfestRepositoryModuleParam,
        final AdventRepositoryModule adventRepositoryModuleParam,
        final ReferralRepositoryModule referralRepositoryModuleParam,
        final DatasourceComponentInterface datasourceComponentInterfaceParam,
        final BootstrapComponent bootstrapComponentParam,
        final ServicesComponent servicesComponentParam, final Application appParam) {
      // The app config source adapter is used only by the app config repository on the next line.
      this.appConfigSourceProvider = new AppConfigSourceProvider(datasourceComponentInterfaceParam);
      this.provideAppConfigRepositoryProvider = DoubleCheck.provider(AppConfigRepositoryModule_ProvideAppConfigRepositoryFactory.create(appConfigRepositoryModuleParam, appConfigSourceProvider, appVersionPreferencesProvider));
      // The advent factory result goes into provideBigfestRepositoryProvider2. It has the same
      // inputs as the bigfest repository in initialize3 but is a separate cached instance.
      this.provideBigfestRepositoryProvider2 = DoubleCheck.provider(AdventRepositoryModule_ProvideBigfestRepositoryFactory.create(adventRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, appVersionPreferencesProvider));
      // The charity module is created here with new instead of being passed from the builder, and
      // its repository needs only the API client.
      this.provideCharityRepositoryProvider = DoubleCheck.provider(ru.ralnotra.android.repository_charity.CharityRepositoryModule_ProvideCharityRepositoryFactory.create(new ru.ralnotra.android.repository_charity.CharityRepositoryModule(), mcDonaldsApiProvider));
      // The referral repository is cached with SingleCheck over the API client and user
      // preferences.
      this.provideReferralRepositoryProvider = SingleCheck.provider(ReferralRepositoryModule_ProvideReferralRepositoryFactory.create(referralRepositoryModuleParam, mcDonaldsApiProvider, userPreferencesProvider));
    }

    /**
     * Returns the SingleCheck-cached AuthRepository; the first call builds it from the API client
     * and user preferences.
     */
    @Override
    public AuthRepository authRepository() {
      return provideAuthRepositoryProvider.get();
    }

    /**
     * Returns the SingleCheck-cached UserRepository, which depends only on user preferences.
     */
    @Override
    public UserRepository userRepository() {
      return provideUserRepositoryProvider.get();
    }

    /**
     * Not cached. Each call runs the module's provider method again with app preferences fetched
     * from the datasource component at that moment. A null from the component throws
     * NullPointerException through checkNotNullFromComponent.
     */
    @Override
    public BootstrapRepository bootstrapRepository() {
      return BootstrapRepositoryModule_ProvideBootstrapRepositoryFactory.provideBootstrapRepository(bootstrapRepositoryModule, Preconditions.checkNotNullFromComponent(datasourceComponentInterface.appPreferences()));
    }

    /**
     * Runs the module method on every call, but always passes the one cached proxy from
     * provideBuildTypeRepositoryProxyProvider, so every result is built over the same proxy.
     */
    @Override
    public BuildTypeRepository buildTypeRepository() {
      return BuildTypeRepositoryModule_ProvideBuildTypeRepositoryFactory.provideBuildTypeRepository(buildTypeRepositoryModule, provideBuildTypeRepositoryProxyProvider.get());
    }

    /**
     * Returns the SingleCheck-cached profile repository; userSessionManager() also reaches it
     * through this accessor.
     */
    @Override
    public ProfileRepository profileRepository() {
      return provideProfileRepositoryProvider.get();
    }

    @Override
    public FeedbackRepository feedbackRepository() {
      return provideFeedbackRepositoryProvider.get();
    }

    /**
     * Returns the DoubleCheck-cached cities repository, the same instance that the
     * selected-city-id use case wraps.
     */
    @Override
    public CitiesRepository citiesRepository() {
      return provideCitiesRepositoryProvider.get();
    }

    /**
     * Returns the DoubleCheck-cached restaurants repository, shared with the restaurant use cases
     * built in initialize3.
     */
    @Override
    public RestaurantsRepository restaurantsRepository() {
      return provideRestaurantsRepositoryProvider.get();
    }

    /**
     * The first call builds the FAQ repository and, through it, touches the shared sync factory;
     * later calls return the cached instance.
     */
    @Override
    public FaqRepository faqRepository() {
      return provideFaqRepositoryProvider.get();
    }

    @Override
    public LocationRepository locationRepository() {
      return provideLocationRepositoryProvider.get();
    }

    /**
     * Catalog-side prices. Compare orderingPricesRepository() below, which returns a different
     * cached instance backed by a different cache adapter.
     */
    @Override
    public PricesRepository catalogPricesRepository() {
      return provideCatalogPricesRepositoryProvider.get();
    }

    /**
     * Ordering-side prices, also backed by the database.
     */
    @Override
    public PricesRepository orderingPricesRepository() {
      return provideOrderingPricesRepositoryProvider.get();
    }

    /**
     * Catalog repository wired to catalog prices; orderingCatalogRepository() below returns the
     * separately cached ordering-side one.
     */
    @Override
    public CatalogRepository catalogRepository() {
      return provideCatalogRepositoryProvider.get();
    }

    @Override
    public CatalogRepository orderingCatalogRepository() {
      return provideOrderingCatalogRepositoryProvider.get();
    }

    /**
     * Catalog and ordering product repositories take the same database input but are cached in
     * separate DoubleCheck providers.
     */
    @Override
    public ProductRepository catalogProductRepository() {
      return provideCatalogProductRepositoryProvider.get();
    }

    @Override
    public ProductRepository orderingProductRepository() {
      return provideOrderingProductRepositoryProvider.get();
    }

    /**
     * Node repositories are paired with the matching prices repository, like the catalog
     * repositories above.
     */
    @Override
    public ProductNodeRepository catalogProductNodeRepository() {
      return provideCatalogProductNodeRepositoryProvider.get();
    }

    @Override
    public ProductNodeRepository orderingProductNodeRepository() {
      return provideOrderingProductNodeRepositoryProvider.get();
    }

    /**
     * Returns the SingleCheck-cached domain.offers repository; offersLocalRepository() below
     * returns an uncached one of the same type.
     */
    @Override
    public ru.ralnotra.android.domain.offers.OffersRepository offersRepository() {
      return provideOffersRepositoryProvider.get();
    }

    /**
     * Builds through the module's local factory method on every call, reading the API client and
     * user preferences directly from the datasource component instead of through the adapter
     * providers. Either value being null throws NullPointerException.
     */
    @Override
    public ru.ralnotra.android.domain.offers.OffersRepository offersLocalRepository() {
      return OffersRepositoryModule_ProvideLocalOffersRepositoryFactory.provideLocalOffersRepository(offersRepositoryModule, Preconditions.checkNotNullFromComponent(datasourceComponentInterface.mcDonaldsApi()), Preconditions.checkNotNullFromComponent(datasourceComponentInterface.userPreferences()));
    }

    /**
     * Returns the DoubleCheck-cached ordering offers repository, wired with the ordering config
     * holder and the database.
     */
    @Override
    public OffersOrderingRepository offersOrderingRepository() {
      return provideOrderingOffersRepositoryProvider.get();
    }

    @Override
    public MainRepository mainRepository() {
      return provideMainRepositoryProvider.get();
    }

    @Override
    public BannersRepository bannersRepository() {
      return provideBannersRepositoryProvider.get();
    }

    @Override
    public SurveyRepository surveyRepository() {
      // Not cached. Each call runs the survey module method with a freshly fetched, null-checked
      // API client.
      return SurveyRepositoryModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(surveyRepositoryModule, Preconditions.checkNotNullFromComponent(datasourceComponentInterface.mcDonaldsApi()));
    }

    @Override
    public LoyaltyRepository loyaltyRepository() {
      // Cached loyalty repository. loyaltyLocalRepository() below builds a new one of the same
      // type on each call.
      return provideLoyaltyRepositoryProvider.get();
    }

    @Override
    public LoyaltyOrderingRepository loyaltyOrderingRepository() {
      return provideLoyaltyOrderingRepositoryProvider.get();
    }

    @Override
    public LoyaltyRepository loyaltyLocalRepository() {
      // Fetches all four inputs from the datasource component on each call and null-checks each in
      // argument order, so the first null aborts with NullPointerException before the module
      // method runs.
      return LoyaltyRepositoryModule_ProvideLocalLoyaltyRepositoryFactory.provideLocalLoyaltyRepository(loyaltyRepositoryModule, Preconditions.checkNotNullFromComponent(datasourceComponentInterface.mcDonaldsApi()), Preconditions.checkNotNullFromComponent(datasourceComponentInterface.userPreferences()), Preconditions.checkNotNullFromComponent(datasourceComponentInterface.appPreferences()), Preconditions.checkNotNullFromComponent(datasourceComponentInterface.bonusLossWarnStatesCache()));
    }

    @Override
    public WidgetLoyaltyRepository widgetLoyaltyRepository() {
      // Returns the DoubleCheck-cached widget loyalty repository, which depends only on the API
      // client.
      return provideWidgetLoyaltyRepositoryProvider.get();
    }

    @Override
    public MonopolyRepository monopolyRepository() {
      return provideMonopolyRepositoryProvider.get();
    }

    /**
     * Returns the domain.monopoly OffersRepository, a different type from the domain.offers one
     * that offersRepository() returns.
     */
    @Override
    public OffersRepository monopolyOffersRepository() {
      return provideMonopolyOffersRepositoryProvider.get();
    }

    /**
     * Returns the domain.monopoly OrderingRepository. orderingRepository() below returns the
     * domain.ordering type of the same short name.
     */
    @Override
    public OrderingRepository monopolyOrderingRepository() {
      return provideMonopolyOrderingRepositoryProvider.get();
    }

    @Override
    public OffersMonopolyRepository offersMonopolyRepository() {
      return provideOffersMonopolyRepositoryProvider.get();
    }

    @Override
    public DeliveryRepository deliveryRepository() {
      // Returns the SingleCheck-cached delivery repository.
      return provideDeliveryRepositoryProvider.get();
    }

    @Override
    public SubscriptionRepository subscriptionRepository() {
      return provideSubscriptionRepositoryProvider.get();
    }

    /**
     * Returns the ordering-module repository cached in initialize3.
     */
    @Override
    public ru.ralnotra.android.domain.ordering.OrderingRepository orderingRepository() {
      return provideOrderingRepositoryProvider.get();
    }

    @Override
    public OrderingConfigRepository orderingConfigRepository() {
      return provideOrderingConfigRepositoryProvider.get();
    }

    @Override
    public CartRepository cartRepository() {
      // Cached cart repository, also wrapped by the cart-clearing use case in
      // userSessionManager().
      return provideCartRepositoryProvider.get();
    }

    @Override
    public CheckoutRepository checkoutRepository() {
      // Cached checkout repository, also wrapped by the email use case in userSessionManager().
      return provideCheckoutRepositoryProvider.get();
    }

    @Override
    public OrdersRepository ordersRepository() {
      return provideOrdersRepositoryProvider.get();
    }

    @Override
    public OrderingCheckoutRepository orderingCheckoutRepository() {
      // Cached ordering checkout repository, also wrapped by the pick-up type use case in
      // userSessionManager().
      return provideOrderingCheckoutRepositoryProvider.get();
    }

    @Override
    public PersonalizationRepository personalizationRepository() {
      // Returns the SingleCheck-cached personalization repository. The store-id use case it was
      // given is built from unscoped providers.
      return providePersonalizationRepositoryProvider.get();
    }

    @Override
    public PromocodeRepository promocodeRepository() {
      return providePromocodeRepositoryProvider.get();
    }

    @Override
    public BigfestRepository bigfestRepository() {
      return provideBigfestRepositoryProvider.get();
    }

    /**
     * Returns the app config repository, which shares the cached AppVersionPreferences with
     * bigfest and advent.
     */
    @Override
    public AppConfigRepository appConfig() {
      return provideAppConfigRepositoryProvider.get();
    }

    @Override
    public AdventRepository adventRepository() {
      // Reads provideBigfestRepositoryProvider2, the advent module's provider.
      return provideBigfestRepositoryProvider2.get();
    }

    @Override
    public ru.ralnotra.android.domain_charity.CharityRepository charityRepository() {
      return provideCharityRepositoryProvider.get();
    }

    @Override
    public ReferralRepository referralRepository() {
      return provideReferralRepositoryProvider.get();
    }

    /**
     * Returns the single DoubleCheck-cached sync factory over the eight-entry class map.
     */
    @Override
    public SyncRelatedProvider.Factory<SyncRepository<?>> syncRepositoryFactory() {
      return bindSyncRepositoryFactoryProvider.get();
    }

    /**
     * Builds a new LogoutUseCase tree on every call. Logout combines the auth repository with
     * profile clearing, and profile clearing in turn combines the profile repository, the
     * notification service, cart clearing and checkout-data clearing.
     */
    @Override
    public LogoutUseCase userSessionManager() {
      // Repositories come from the accessors above and are cached. The notification service is
      // fetched from the services component and null-checked on each call, and all the use-case
      // objects are new each time.
      return new LogoutUseCase(authRepository(), new ClearProfileDataUseCase(profileRepository(), Preconditions.checkNotNullFromComponent(servicesComponent.notificationService()), new ClearCartUseCase(cartRepository()), new ClearCheckoutDataUseCase(new SetSelectedPickUpTypeUseCase(orderingCheckoutRepository()), new SetChangedEmailUseCase(checkoutRepository()))));
    }

    /**
     * Adapter over the datasource component's app config source; only the app config repository
     * consumes it.
     */
    private static final class AppConfigSourceProvider implements Provider<AppConfigSource> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      AppConfigSourceProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      /**
       * No caching here: every get() calls the component method again and throws
       * NullPointerException if it returns null. Any caching comes from the DoubleCheck or
       * SingleCheck wrapper around the consuming factory.
       */
      @Override
      public AppConfigSource get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.appConfigSource());
      }
    }

    /**
     * Adapter for app preferences, read by most repository factories and by the FAQ sync factory.
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      AppPreferencesProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.appPreferences());
      }
    }

    /**
     * Adapter over the bootstrap component's sync-time preferences, given to all eight sync
     * factories.
     */
    private static final class AppSyncTimePreferencesProvider implements Provider<SyncTimePreferences> {
      private final BootstrapComponent bootstrapComponent;

      AppSyncTimePreferencesProvider(BootstrapComponent bootstrapComponent) {
        this.bootstrapComponent = bootstrapComponent;
      }

      @Override
      public SyncTimePreferences get() {
        return Preconditions.checkNotNullFromComponent(bootstrapComponent.appSyncTimePreferences());
      }
    }

    /**
     * Adapter for the bonus-loss warning cache; its only consumer is the loyalty repository.
     */
    private static final class BonusLossWarnStatesCacheProvider implements Provider<BonusLossWarnStatesCache> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      BonusLossWarnStatesCacheProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public BonusLossWarnStatesCache get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.bonusLossWarnStatesCache());
      }
    }

    /**
     * Catalog price cache adapter. OrderingPricesCacheProvider returns the same type from a
     * different component method.
     */
    private static final class CatalogPricesCacheProvider implements Provider<PricesCache> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      CatalogPricesCacheProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public PricesCache get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.catalogPricesCache());
      }
    }

    /**
     * Context from the bootstrap component; it feeds only the AppVersionPreferences factory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final BootstrapComponent bootstrapComponent;

      ContextProvider(BootstrapComponent bootstrapComponent) {
        this.bootstrapComponent = bootstrapComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(bootstrapComponent.context());
      }
    }

    /**
     * Coarse location adapter, used by the cities, restaurants and location repositories.
     */
    private static final class CoarseLocationLiveDataProvider implements Provider<LocationLiveData> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      CoarseLocationLiveDataProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public LocationLiveData get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.coarseLocationLiveData());
      }
    }

    /**
     * Database adapter. Each get() calls db() on the datasource component again; the consuming
     * repositories are what get cached.
     */
    private static final class DbProvider implements Provider<McDonaldsDb> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      DbProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public McDonaldsDb get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.db());
      }
    }

    /**
     * Delivery config holder adapter, shared by the delivery sync factory and the delivery
     * repository.
     */
    private static final class DeliveryConfigHolderProvider implements Provider<DeliveryConfigHolder> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      DeliveryConfigHolderProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public DeliveryConfigHolder get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.deliveryConfigHolder());
      }
    }

    /**
     * Fine location adapter, used only by the location repository.
     */
    private static final class FineLocationLiveDataProvider implements Provider<LocationLiveData> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      FineLocationLiveDataProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public LocationLiveData get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.fineLocationLiveData());
      }
    }

    /**
     * Adapter for the second API client; personalization is its only consumer.
     */
    private static final class HaproxyApiProvider implements Provider<HaproxyApi> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      HaproxyApiProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public HaproxyApi get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.haproxyApi());
      }
    }

    /**
     * JSON converter adapter over the bootstrap component, read only by the profile repository.
     */
    private static final class JsonConverterProvider implements Provider<JsonConverter> {
      private final BootstrapComponent bootstrapComponent;

      JsonConverterProvider(BootstrapComponent bootstrapComponent) {
        this.bootstrapComponent = bootstrapComponent;
      }

      @Override
      public JsonConverter get() {
        return Preconditions.checkNotNullFromComponent(bootstrapComponent.jsonConverter());
      }
    }

    /**
     * Reads the location service from the services component; restaurants is its sole consumer.
     */
    private static final class LocationServiceProvider implements Provider<LocationService> {
      private final ServicesComponent servicesComponent;

      LocationServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public LocationService get() {
        return Preconditions.checkNotNullFromComponent(servicesComponent.locationService());
      }
    }

    /**
     * Content holder adapter, shared by the content sync factory and the two repositories that
     * read it in initialize3.
     */
    private static final class MonopolyContentHolderProvider implements Provider<MonopolyContentHolder> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      MonopolyContentHolderProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public MonopolyContentHolder get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.monopolyContentHolder());
      }
    }

    /**
     * Adapter for the main API client, the input most often passed to module factories in this
     * component.
     */
    private static final class McDonaldsApiProvider implements Provider<McDonalds> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      McDonaldsApiProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public McDonalds get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.mcDonaldsApi());
      }
    }

    /**
     * Ordering config holder adapter, used by the ordering sync factory and by seven
     * ordering-module repositories.
     */
    private static final class OrderingConfigHolderProvider implements Provider<OrderingConfigHolder> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      OrderingConfigHolderProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public OrderingConfigHolder get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.orderingConfigHolder());
      }
    }

    /**
     * Ordering offer live list adapter; only the cart repository uses it.
     */
    private static final class OrderingOfferLiveListProvider implements Provider<LiveList<Offer>> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      OrderingOfferLiveListProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public LiveList<Offer> get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.orderingOfferLiveList());
      }
    }

    /**
     * Ordering price cache adapter, feeding only the ordering prices repository.
     */
    private static final class OrderingPricesCacheProvider implements Provider<PricesCache> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      OrderingPricesCacheProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public PricesCache get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.orderingPricesCache());
      }
    }

    /**
     * User preferences adapter, used by many repository factories. Accessors that build on demand
     * read user preferences from the component directly instead.
     */
    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
      private final DatasourceComponentInterface datasourceComponentInterface;

      UserPreferencesProvider(DatasourceComponentInterface datasourceComponentInterface) {
        this.datasourceComponentInterface = datasourceComponentInterface;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.userPreferences());
      }
    }
  }
}
