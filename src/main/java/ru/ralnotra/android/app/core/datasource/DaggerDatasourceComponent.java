/*
 * Assembles the app's data layer, meaning the API clients, database, location feeds, preferences
 * and file-backed caches, and hands them out through the DatasourceComponent interface. A caller
 * sets the four external inputs on the builder and calls build(), which creates fresh module
 * objects and a DatasourceComponentImpl. That object wires every provider once in initialize().
 * Most providers are wrapped so the first get() creates the object and later calls return that
 * same instance for the life of this component. The accessor methods then read from those
 * providers, and a few of them build new objects on every call.
 */
package ru.ralnotra.android.app.core.datasource;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore;
import ru.ralnotra.android.app.core.presentation.main.MainActivityCore_MembersInjector;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.platform.Platform;
import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.api.McDonaldsApiModule;
import ru.ralnotra.android.datasource.api.McDonaldsApiModule_ProvideJsonConverterFactory;
import ru.ralnotra.android.datasource.api.McDonaldsApiModule_ProvideMcDonaldsApiFactory;
import ru.ralnotra.android.datasource.api.MyTrackerIdProvider;
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi;
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApiModule;
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApiModule_ProvideHaproxyApiFactory;
import ru.ralnotra.android.datasource.config.AppConfigSource;
import ru.ralnotra.android.datasource.config.AppConfigSourceModule;
import ru.ralnotra.android.datasource.config.AppConfigSourceModule_ProvideAppConfigSourceImplementationFactory;
import ru.ralnotra.android.datasource.db.DbModule;
import ru.ralnotra.android.datasource.db.DbModule_ProvideDbFactory;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.BonusLossWarnStatesCache;
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder;
import ru.ralnotra.android.datasource.files.FilesModule;
import ru.ralnotra.android.datasource.files.FilesModule_GetBonusLossWarnStatesCacheFactory;
import ru.ralnotra.android.datasource.files.FilesModule_GetCatalogPricesCacheFactory;
import ru.ralnotra.android.datasource.files.FilesModule_GetDeliveryConfigCacheFactory;
import ru.ralnotra.android.datasource.files.FilesModule_GetMonopolyContentHolderFactory;
import ru.ralnotra.android.datasource.files.FilesModule_GetOrderingConfigCacheFactory;
import ru.ralnotra.android.datasource.files.FilesModule_GetOrderingOfferLiveListFactory;
import ru.ralnotra.android.datasource.files.FilesModule_GetOrderingPricesCacheFactory;
import ru.ralnotra.android.datasource.files.LiveList;
import ru.ralnotra.android.datasource.files.McFiles;
import ru.ralnotra.android.datasource.files.McFiles_Factory;
import ru.ralnotra.android.datasource.files.MonopolyContentHolder;
import ru.ralnotra.android.datasource.files.OrderingConfigHolder;
import ru.ralnotra.android.datasource.files.PricesCache;
import ru.ralnotra.android.datasource.location.LocationLiveData;
import ru.ralnotra.android.datasource.location.LocationModule;
import ru.ralnotra.android.datasource.location.LocationModule_ProvideCoarseLocationLiveDataFactory;
import ru.ralnotra.android.datasource.location.LocationModule_ProvideFineLocationLiveDataFactory;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.AppPreferences_Factory;
import ru.ralnotra.android.datasource.pref.AppSyncTimePreferences;
import ru.ralnotra.android.datasource.pref.AppSyncTimePreferences_Factory;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences_Factory;
import ru.ralnotra.android.datasource.pref.IikoPreferences;
import ru.ralnotra.android.datasource.pref.IikoPreferences_Factory;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences_Factory;
import ru.ralnotra.android.services.ConnectivityService;
import ru.ralnotra.android.services.ServicesComponent;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * Only a holder for the static builder() entry point; the real component is the nested
 * DatasourceComponentImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDatasourceComponent {
  // Private so the class cannot be instantiated; callers go through builder().
  private DaggerDatasourceComponent() {
  }

  // Each call returns a new, empty builder, and each component built from it owns its own set of
  // cached instances.
  public static DatasourceComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four values the component cannot create itself, namely the Android context, the
  // tracking-id provider, the platform and the services component. Every one is mandatory.
  private static final class Builder implements DatasourceComponent.Builder {
    private Context context;

    private MyTrackerIdProvider myTrackerIdProvider;

    private Platform platform;

    private ServicesComponent servicesComponent;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // A null argument fails here with a NullPointerException instead of surfacing later inside a
      // provider.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder myTrackerIdProvider(MyTrackerIdProvider myTrackerIdProvider) {
      this.myTrackerIdProvider = Preconditions.checkNotNull(myTrackerIdProvider);
      return this;
    }

    @Override
    public Builder platform(Platform platform) {
      this.platform = Preconditions.checkNotNull(platform);
      return this;
    }

    @Override
    public Builder servicesComponent(ServicesComponent servicesComponent) {
      this.servicesComponent = Preconditions.checkNotNull(servicesComponent);
      return this;
    }

    @Override
    public DatasourceComponent build() {
      // Throws IllegalStateException naming the first missing type if any setter was never called.
      // For example, omitting platform(...) fails on the platform check after the context and
      // tracking-id checks pass.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(myTrackerIdProvider, MyTrackerIdProvider.class);
      Preconditions.checkBuilderRequirement(platform, Platform.class);
      Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
      // The modules are created here with their no-argument constructors, so two calls to build()
      // give two independent components that share no singleton instances.
      return new DatasourceComponentImpl(new FilesModule(), new McDonaldsApiModule(), new DbModule(), new LocationModule(), new HaproxyApiModule(), new AppConfigSourceModule(), servicesComponent, context, myTrackerIdProvider, platform);
    }
  }

  // Holds one provider field per binding. Accessor methods simply call get() on them, so object
  // creation is lazy and happens on the first request.
  private static final class DatasourceComponentImpl implements DatasourceComponent {
    /**
     * Kept as a plain field as well as inside contextProvider because context() and files() read
     * it directly.
     */
    private final Context context;

    private final DatasourceComponentImpl datasourceComponentImpl = this;

    /**
     * Assigned once in initialize() and never reassigned afterwards.
     */
    private Provider<Context> contextProvider;

    private Provider<JsonConverter> provideJsonConverterProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<MyTrackerIdProvider> myTrackerIdProvider;

    private Provider<Platform> platformProvider;

    private Provider<McDonalds> provideMcDonaldsApiProvider;

    private Provider<McDonaldsDb> provideDbProvider;

    private Provider<LocationLiveData> provideFineLocationLiveDataProvider;

    private Provider<LocationLiveData> provideCoarseLocationLiveDataProvider;

    private Provider<MonopolyContentHolder> getMonopolyContentHolderProvider;

    private Provider<PricesCache> getCatalogPricesCacheProvider;

    private Provider<PricesCache> getOrderingPricesCacheProvider;

    private Provider<McFiles> mcFilesProvider;

    private Provider<OrderingConfigHolder> getOrderingConfigCacheProvider;

    private Provider<LiveList<Offer>> getOrderingOfferLiveListProvider;

    private Provider<BonusLossWarnStatesCache> getBonusLossWarnStatesCacheProvider;

    private Provider<DeliveryConfigHolder> getDeliveryConfigCacheProvider;

    private Provider<HaproxyApi> provideHaproxyApiProvider;

    private Provider<AppVersionPreferences> appVersionPreferencesProvider;

    private Provider<IikoPreferences> iikoPreferencesProvider;

    private Provider<AppConfigSource> provideAppConfigSourceImplementationProvider;

    private Provider<AppSyncTimePreferences> appSyncTimePreferencesProvider;

    private Provider<SyncTimePreferences> bindAppSyncTimePreferencesProvider;

    private DatasourceComponentImpl(FilesModule filesModuleParam,
        McDonaldsApiModule mcDonaldsApiModuleParam, DbModule dbModuleParam,
        LocationModule locationModuleParam, HaproxyApiModule haproxyApiModuleParam,
        AppConfigSourceModule appConfigSourceModuleParam, ServicesComponent servicesComponentParam,
        Context contextParam, MyTrackerIdProvider myTrackerIdProviderParam,
        Platform platformParam) {
      this.context = contextParam;
      // All wiring happens in initialize() before the constructor returns, so no accessor can see
      // an unset provider field.
      initialize(filesModuleParam, mcDonaldsApiModuleParam, dbModuleParam, locationModuleParam, haproxyApiModuleParam, appConfigSourceModuleParam, servicesComponentParam, contextParam, myTrackerIdProviderParam, platformParam);

    }

    /**
     * The assignment order matters. Each factory's create(...) receives the provider objects that
     * exist at that moment, so a provider must be assigned before any later line passes it on. For
     * example, moving the contextProvider line below the preference lines would hand those
     * factories null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FilesModule filesModuleParam,
        final McDonaldsApiModule mcDonaldsApiModuleParam, final DbModule dbModuleParam,
        final LocationModule locationModuleParam, final HaproxyApiModule haproxyApiModuleParam,
        final AppConfigSourceModule appConfigSourceModuleParam,
        final ServicesComponent servicesComponentParam, final Context contextParam,
        final MyTrackerIdProvider myTrackerIdProviderParam, final Platform platformParam) {
      // Wraps an object that already exists, so every get() returns that same instance.
      this.contextProvider = InstanceFactory.create(contextParam);
      // SingleCheck caches the converter without locking. Under a race it may be created more than
      // once, but afterwards one instance is kept. The preferences, file caches and the rest all
      // read JSON through this shared converter.
      this.provideJsonConverterProvider = SingleCheck.provider(McDonaldsApiModule_ProvideJsonConverterFactory.create(mcDonaldsApiModuleParam));
      // DoubleCheck gives thread-safe single creation. The main API client, the second API client
      // and the sync-time preferences all take this one AppPreferences instance.
      this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(contextProvider, provideJsonConverterProvider));
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create(contextProvider, provideJsonConverterProvider));
      // Not cached here. Each get() asks the services component again, but its consumers are
      // cached, so each of them asks only once.
      this.connectivityServiceProvider = new ConnectivityServiceProvider(servicesComponentParam);
      this.myTrackerIdProvider = InstanceFactory.create(myTrackerIdProviderParam);
      this.platformProvider = InstanceFactory.create(platformParam);
      // Needs context, both preference stores, connectivity, the tracking-id provider and
      // platform. All are assigned above, so the client can be created on first request.
      this.provideMcDonaldsApiProvider = DoubleCheck.provider(McDonaldsApiModule_ProvideMcDonaldsApiFactory.create(mcDonaldsApiModuleParam, contextProvider, appPreferencesProvider, userPreferencesProvider, connectivityServiceProvider, myTrackerIdProvider, platformProvider));
      this.provideDbProvider = DoubleCheck.provider(DbModule_ProvideDbFactory.create(dbModuleParam, contextProvider));
      this.provideFineLocationLiveDataProvider = DoubleCheck.provider(LocationModule_ProvideFineLocationLiveDataFactory.create(locationModuleParam, contextProvider));
      this.provideCoarseLocationLiveDataProvider = DoubleCheck.provider(LocationModule_ProvideCoarseLocationLiveDataFactory.create(locationModuleParam, contextProvider));
      // Left unscoped, so each of the file caches below receives its own McFiles instance when it
      // is first created.
      this.mcFilesProvider = McFiles_Factory.create(contextProvider);
      this.getMonopolyContentHolderProvider = DoubleCheck.provider(FilesModule_GetMonopolyContentHolderFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      this.getCatalogPricesCacheProvider = DoubleCheck.provider(FilesModule_GetCatalogPricesCacheFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      this.getOrderingPricesCacheProvider = DoubleCheck.provider(FilesModule_GetOrderingPricesCacheFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      this.getOrderingConfigCacheProvider = DoubleCheck.provider(FilesModule_GetOrderingConfigCacheFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      this.getOrderingOfferLiveListProvider = DoubleCheck.provider(FilesModule_GetOrderingOfferLiveListFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      this.getBonusLossWarnStatesCacheProvider = DoubleCheck.provider(FilesModule_GetBonusLossWarnStatesCacheFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      this.getDeliveryConfigCacheProvider = DoubleCheck.provider(FilesModule_GetDeliveryConfigCacheFactory.create(filesModuleParam, mcFilesProvider, provideJsonConverterProvider));
      // Built from the same connectivity, AppPreferences, tracking-id and platform providers as
      // the main client, but it has no user-preferences input.
      this.provideHaproxyApiProvider = DoubleCheck.provider(HaproxyApiModule_ProvideHaproxyApiFactory.create(haproxyApiModuleParam, contextProvider, connectivityServiceProvider, appPreferencesProvider, myTrackerIdProvider, platformProvider));
      this.appVersionPreferencesProvider = DoubleCheck.provider(AppVersionPreferences_Factory.create(contextProvider));
      // Unscoped, yet the config source that uses it is cached, so in practice one instance is
      // created for it.
      this.iikoPreferencesProvider = IikoPreferences_Factory.create(contextProvider);
      this.provideAppConfigSourceImplementationProvider = DoubleCheck.provider(AppConfigSourceModule_ProvideAppConfigSourceImplementationFactory.create(appConfigSourceModuleParam, appVersionPreferencesProvider, iikoPreferencesProvider, userPreferencesProvider));
      // Unscoped by itself. It is only reached through the SingleCheck wrapper on the next line,
      // which does the caching.
      this.appSyncTimePreferencesProvider = AppSyncTimePreferences_Factory.create(appPreferencesProvider);
      // The raw cast lets the provider of the concrete preferences class fill a field typed for
      // the SyncTimePreferences interface. The first call creates the object using AppPreferences,
      // and later calls return that same object.
      this.bindAppSyncTimePreferencesProvider = SingleCheck.provider((Provider) appSyncTimePreferencesProvider);
    }

    @Override
    public McDonalds mcDonaldsApi() {
      // The first call triggers creation of AppPreferences, UserPreferences and the connectivity
      // lookup if none of them exist yet.
      return provideMcDonaldsApiProvider.get();
    }

    @Override
    public ApiEvents apiEvents() {
      // Not cached. Each call creates a new ApiEvents that wraps the session storage of the one
      // cached API client.
      return new ApiEvents(mcDonaldsApi().getSessionStorage());
    }

    @Override
    public void appInitializer() {
    }

    @Override
    public McDonaldsDb db() {
      return provideDbProvider.get();
    }

    @Override
    public LocationLiveData fineLocationLiveData() {
      return provideFineLocationLiveDataProvider.get();
    }

    @Override
    public LocationLiveData coarseLocationLiveData() {
      return provideCoarseLocationLiveDataProvider.get();
    }

    @Override
    public UserPreferences userPreferences() {
      return userPreferencesProvider.get();
    }

    @Override
    public AppPreferences appPreferences() {
      return appPreferencesProvider.get();
    }

    @Override
    public McFiles files() {
      // Unlike the cached bindings, this returns a new McFiles on every call, built straight from
      // the stored context.
      return new McFiles(context);
    }

    @Override
    public MonopolyContentHolder monopolyContentHolder() {
      return getMonopolyContentHolderProvider.get();
    }

    @Override
    public PricesCache catalogPricesCache() {
      return getCatalogPricesCacheProvider.get();
    }

    @Override
    public PricesCache orderingPricesCache() {
      return getOrderingPricesCacheProvider.get();
    }

    @Override
    public OrderingConfigHolder orderingConfigHolder() {
      return getOrderingConfigCacheProvider.get();
    }

    @Override
    public LiveList<Offer> orderingOfferLiveList() {
      return getOrderingOfferLiveListProvider.get();
    }

    @Override
    public BonusLossWarnStatesCache bonusLossWarnStatesCache() {
      return getBonusLossWarnStatesCacheProvider.get();
    }

    @Override
    public DeliveryConfigHolder deliveryConfigHolder() {
      return getDeliveryConfigCacheProvider.get();
    }

    @Override
    public HaproxyApi haproxyApi() {
      return provideHaproxyApiProvider.get();
    }

    @Override
    public AppConfigSource appConfigSource() {
      return provideAppConfigSourceImplementationProvider.get();
    }

    /**
     * Returns the exact context object given to the builder, not a copy.
     */
    @Override
    public Context context() {
      return context;
    }

    /**
     * Returns the same converter the preferences and file caches use, so JSON produced here
     * matches theirs.
     */
    @Override
    public JsonConverter jsonConverter() {
      return provideJsonConverterProvider.get();
    }

    /**
     * Returns the same instance on every call once it has been created.
     */
    @Override
    public SyncTimePreferences appSyncTimePreferences() {
      return bindAppSyncTimePreferencesProvider.get();
    }

    @Override
    public void inject(MainActivityCore mainActivityCore) {
      // Only fills fields on the given activity; it does not keep a reference to the activity.
      injectMainActivityCore(mainActivityCore);
    }

    /**
     * Sets just the app-version preferences field. The value comes from the cached provider, so
     * the activity shares the instance the config source uses.
     */
    @CanIgnoreReturnValue
    private MainActivityCore injectMainActivityCore(MainActivityCore instance) {
      MainActivityCore_MembersInjector.injectAppVersionPreferences(instance, appVersionPreferencesProvider.get());
      return instance;
    }

    /**
     * Bridges to the separate services component so connectivity can be passed to factories like
     * any other provider.
     */
    private static final class ConnectivityServiceProvider implements Provider<ConnectivityService> {
      private final ServicesComponent servicesComponent;

      ConnectivityServiceProvider(ServicesComponent servicesComponent) {
        this.servicesComponent = servicesComponent;
      }

      @Override
      public ConnectivityService get() {
        // Throws a NullPointerException if the services component returns null, so a null never
        // reaches the API clients.
        return Preconditions.checkNotNullFromComponent(servicesComponent.connectivityService());
      }
    }
  }
}
