/*
 * Builds the service-layer dependency graph from five parent components and serves three things
 * from it: a WorkManager WorkerFactory, a map of push data holders, and a loyalty widget updater.
 * The Builder collects the parent components, and build refuses to continue until all five are
 * set. It then creates the six bootstrap modules itself and passes everything to
 * ServiceComponentImpl. That constructor runs initialize and then initialize2, which chain
 * Provider objects together without resolving anything. Objects are fetched from the parent
 * components only when some provider's get is called, so a null returned upstream fails at use
 * time, not at build time.
 */
package ru.ralnotra.android.app.core.service;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.ralnotra.android.app.core.SyncRepositoryFactory;
import ru.ralnotra.android.app.core.SyncRepositoryFactory_Factory;
import ru.ralnotra.android.app.core.datasource.BootstrapComponent;
import ru.ralnotra.android.app.core.datasource.DatasourceComponentInterface;
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface;
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder;
import ru.ralnotra.android.app.core.service.push.PushServiceDataHolder_Factory;
import ru.ralnotra.android.common.coupling.DataHolder;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory;
import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder;
import ru.ralnotra.android.datasource.files.MonopolyContentHolder;
import ru.ralnotra.android.datasource.files.OrderingConfigHolder;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyWidgetStatusUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyWidgetStatusUseCase_Factory;
import ru.ralnotra.android.domain.loyalty.WidgetLoyaltyRepository;
import ru.ralnotra.android.domain.misc.SaveInAppNotification;
import ru.ralnotra.android.domain.misc.SaveInAppNotification_Factory;
import ru.ralnotra.android.domain.monopoly.MonopolyRepository;
import ru.ralnotra.android.domain.monopoly.UpdateStickersUseCase;
import ru.ralnotra.android.domain.monopoly.UpdateStickersUseCase_Factory;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase_Factory;
import ru.ralnotra.android.domain.user.UserRepository;
import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateBackgroundUseCase;
import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateBackgroundUseCase_Factory;
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater;
import ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator;
import ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator_Factory;
import ru.ralnotra.android.repository.catalog.CatalogBootstrapModule;
import ru.ralnotra.android.repository.catalog.CatalogBootstrapModule_ProvideSyncCategoryRepositoryFactory;
import ru.ralnotra.android.repository.catalog.CatalogBootstrapModule_ProvideSyncProductRepositoryFactory;
import ru.ralnotra.android.repository.catalog.SyncCategory;
import ru.ralnotra.android.repository.catalog.SyncProduct;
import ru.ralnotra.android.repository.cities.CitiesBootstrapModule;
import ru.ralnotra.android.repository.cities.CitiesBootstrapModule_ProvideCitiesSyncRepositoryFactory;
import ru.ralnotra.android.repository.cities.SyncCity;
import ru.ralnotra.android.repository.delivery.DeliveryBootstrapModule;
import ru.ralnotra.android.repository.delivery.DeliveryBootstrapModule_ProvideSyncDeliveryConfigRepositoryFactory;
import ru.ralnotra.android.repository.delivery.SyncDeliveryConfig;
import ru.ralnotra.android.repository.main.api.MainRepository;
import ru.ralnotra.android.repository.monopoly.MonopolyBootstrapModule;
import ru.ralnotra.android.repository.monopoly.MonopolyBootstrapModule_ProvideSyncMonopolyRepositoryFactory;
import ru.ralnotra.android.repository.ordering.OrderingBootstrapModule;
import ru.ralnotra.android.repository.ordering.OrderingBootstrapModule_ProvideSyncOrderingRepositoryFactory;
import ru.ralnotra.android.repository.ordering.SyncOrderingConfig;
import ru.ralnotra.android.repository.restaurants.RestaurantsBootstrapModule;
import ru.ralnotra.android.repository.restaurants.RestaurantsBootstrapModule_ProvideSyncRestaurantsRepositoryFactory;
import ru.ralnotra.android.repository.restaurants.SyncRestaurant;
import ru.ralnotra.android.services.NotificationService;
import ru.ralnotra.android.services.ServicesComponent;
import ru.ralnotra.android.sync.SyncMonopoly;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;
import ru.ralnotra.android.synchronization.SynchronizationComponent;
import ru.ralnotra.android.synchronization.Synchronizer;
import ru.ralnotra.android.worker.widgets.workaround.WidgetsWorkaroundWorker;
import ru.ralnotra.android.worker.widgets.workaround.WidgetsWorkaroundWorker_Factory_Factory;
import ru.ralnotra.android.workers.city.CheckVersionWorker;
import ru.ralnotra.android.workers.city.CheckVersionWorker_Factory_Factory;
import ru.ralnotra.android.workers.city.CitySendWorker;
import ru.ralnotra.android.workers.consents.ConsentsWorker;
import ru.ralnotra.android.workers.city.CitySendWorker_Factory_Factory;
import ru.ralnotra.android.workers.settings.SettingsWorker;
import ru.ralnotra.android.workers.settings.SettingsWorker_Factory_Factory;
import ru.ralnotra.android.workers.sync.monopoly.MonopolySyncWorker;
import ru.ralnotra.android.workers.sync.monopoly.MonopolySyncWorker_Factory_Factory;
import ru.ralnotra.android.workers.widgets.loyalty.LoyaltyWidgetUpdateWorker;
import ru.ralnotra.android.workers.widgets.loyalty.LoyaltyWidgetUpdateWorker_Factory_Factory;
import ru.ralnotra.android.workers.widgets.loyalty.WorkerBasedLoyaltyWidgetUpdater;

@DaggerGenerated
public final class DaggerServiceComponent {
    /**
     * Private so the graph can be obtained only through builder().
     */
    private DaggerServiceComponent() {
    }

    /**
     * Each call returns a fresh, empty Builder, so builders never share state.
     */
    public static ServiceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Holds the parent components until build. Each field stays null until its setter runs, and a
     * setter called twice keeps only the last value.
     */
    private static final class Builder implements ServiceComponent.Builder {
        /**
         * Serves the Android context, the JSON converter and the sync time preferences.
         */
        private BootstrapComponent bootstrapComponent;

        /**
         * Serves the database, the file-backed config and content holders, the app preferences and
         * the API client.
         */
        private DatasourceComponentInterface datasourceComponentInterface;

        /**
         * Serves the user, widget loyalty, main and sticker repositories used in initialize2.
         */
        private RepositoryComponentInterface repositoryComponentInterface;

        /**
         * Serves only the notification service in this graph.
         */
        private ServicesComponent servicesComponent;

        /**
         * Serves only the Synchronizer, which both synchronization worker factories share.
         */
        private SynchronizationComponent synchronizationComponent;

        @Override
        public Builder synchronizationComponent(SynchronizationComponent component) {
            // A null argument throws NullPointerException here, at the call site, rather than
            // later inside build.
            this.synchronizationComponent = Preconditions.<SynchronizationComponent>checkNotNull(component);
            return this;
        }

        @Override
        public Builder bootstrapComponent(BootstrapComponent component) {
            // A null argument fails immediately, like the other setters, so the field holds either
            // a real component or null for "never set".
            this.bootstrapComponent = Preconditions.<BootstrapComponent>checkNotNull(component);
            return this;
        }

        @Override
        public Builder dataSourceComponent(DatasourceComponentInterface dci) {
            this.datasourceComponentInterface = Preconditions.<DatasourceComponentInterface>checkNotNull(dci);
            return this;
        }

        @Override
        public Builder repositoryComponent(RepositoryComponentInterface rci) {
            this.repositoryComponentInterface = Preconditions.<RepositoryComponentInterface>checkNotNull(rci);
            return this;
        }

        @Override
        public Builder servicesComponent(ServicesComponent component) {
            this.servicesComponent = Preconditions.<ServicesComponent>checkNotNull(component);
            return this;
        }

        /**
         * Checks the five requirements in order: synchronization, bootstrap, datasource,
         * repository, services. The first one found unset throws IllegalStateException naming its
         * class, so a caller that forgot both the bootstrap and the services components sees only
         * the bootstrap error.
         */
        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(synchronizationComponent, SynchronizationComponent.class);
            Preconditions.checkBuilderRequirement(bootstrapComponent, BootstrapComponent.class);
            Preconditions.checkBuilderRequirement(datasourceComponentInterface, DatasourceComponentInterface.class);
            Preconditions.checkBuilderRequirement(repositoryComponentInterface, RepositoryComponentInterface.class);
            Preconditions.checkBuilderRequirement(servicesComponent, ServicesComponent.class);
            // The bootstrap modules cannot be supplied by the caller; a new instance of each is
            // made per build. The module and component arguments must keep this positional order
            // to match the ServiceComponentImpl constructor.
            return new ServiceComponentImpl(new CitiesBootstrapModule(), new RestaurantsBootstrapModule(), new CatalogBootstrapModule(), new MonopolyBootstrapModule(), new OrderingBootstrapModule(), new DeliveryBootstrapModule(), synchronizationComponent, bootstrapComponent, datasourceComponentInterface, repositoryComponentInterface, servicesComponent);
        }
    }

    /**
     * Holds one Provider per binding. Fields are assigned once, during construction, and only read
     * afterwards. No provider here is wrapped in a caching layer, so whether an object is reused
     * depends on the parent components and the factories behind each provider.
     */
    private static final class ServiceComponentImpl implements ServiceComponent {
        private Provider<Synchronizer> synchronizerProvider;

        /**
         * Built from synchronizerProvider, so the Synchronizer is looked up when a worker factory
         * is requested, not when this graph is built.
         */
        private Provider<SynchronizeWorker.Factory> synchronizeWorkerFactoryProvider;

        private Provider<Context> contextProvider;

        private Provider<JsonConverter> jsonConverterProvider;

        private Provider<McDonaldsDb> dbProvider;

        private Provider<SyncTimePreferences> appSyncTimePreferencesProvider;

        /**
         * This provider and the next six are the values of the class-keyed map built at the end of
         * initialize.
         */
        private Provider<SyncRepository<?>> provideCitiesSyncRepositoryProvider;

        private Provider<SyncRepository<?>> provideSyncRestaurantsRepositoryProvider;

        private Provider<SyncRepository<?>> provideSyncCategoryRepositoryProvider;

        private Provider<SyncRepository<?>> provideSyncProductRepositoryProvider;

        /**
         * Feeds only the sync repository built just after it, which takes this holder instead of
         * the database.
         */
        private Provider<MonopolyContentHolder> monopolyContentHolderProvider;

        private Provider<SyncRepository<?>> provideSyncMonopolyRepositoryProvider;

        private Provider<OrderingConfigHolder> orderingConfigHolderProvider;

        private Provider<SyncRepository<?>> provideSyncOrderingRepositoryProvider;

        private Provider<DeliveryConfigHolder> deliveryConfigHolderProvider;

        private Provider<SyncRepository<?>> provideSyncDeliveryConfigRepositoryProvider;

        /**
         * Raw-typed provider for the map from a sync model class to the provider of its
         * repository. Its only reader is the SyncRepositoryFactory binding.
         */
        private Provider syncRepositoryProviders;

        private Provider<SyncRepositoryFactory> syncRepositoryFactoryProvider;

        private Provider<AppPreferences> appPreferencesProvider;

        private Provider<BootstrapWorker.Factory> bootstrapWorkerFactoryProvider;

        /**
         * Shared API client provider used by five worker factories. The consents entry in the
         * worker map reads this field each time that entry's get runs.
         */
        private Provider<McDonalds> mcDonaldsApiProvider;

        private Provider<UpdPushTokenWorker.Factory> updPushTokenWorkerFactoryProvider;

        private Provider<CitySendWorker.Factory> citySendWorkerFactoryProvider;

        private Provider<SettingsWorker.Factory> settingsWorkerFactoryProvider;

        private Provider<CheckVersionWorker.Factory> checkVersionWorkerFactoryProvider;

        private Provider<MonopolySyncWorker.Factory> monopolySyncWorkerFactoryProvider;

        private Provider<LoyaltyWidgetViewCreator> loyaltyWidgetViewCreatorProvider;

        private Provider<UserRepository> userRepositoryProvider;

        /**
         * Shared by three consumers: the widget status use case, the background-state use case and
         * the push data holder.
         */
        private Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

        private Provider<WidgetLoyaltyRepository> widgetLoyaltyRepositoryProvider;

        private Provider<GetLoyaltyWidgetStatusUseCase> getLoyaltyWidgetStatusUseCaseProvider;

        private Provider<GetLoyaltyWidgetStateBackgroundUseCase> getLoyaltyWidgetStateBackgroundUseCaseProvider;

        private Provider<LoyaltyWidgetUpdateWorker.Factory> loyaltyWidgetUpdateWorkerFactoryProvider;

        private Provider<MainRepository> mainRepositoryProvider;

        private Provider<SaveInAppNotification> saveInAppNotificationProvider;

        private Provider<MonopolyRepository> monopolyRepositoryProvider;

        private Provider<UpdateStickersUseCase> updateStickersUseCaseProvider;

        private Provider<NotificationService> notificationServiceProvider;

        private Provider<PushServiceDataHolder> pushServiceDataHolderProvider;

        /**
         * Kept as a field, unlike the other parent components, because
         * workerBasedLoyaltyWidgetUpdater reads the context directly on every call instead of
         * through a provider.
         */
        private final BootstrapComponent bootstrapComponent;

        private final ServiceComponentImpl serviceComponentImpl = this;

        private ServiceComponentImpl(CitiesBootstrapModule citiesBootstrapModuleParam, RestaurantsBootstrapModule restaurantsBootstrapModuleParam, CatalogBootstrapModule catalogBootstrapModuleParam, MonopolyBootstrapModule monopolyBootstrapModuleParam, OrderingBootstrapModule orderingBootstrapModuleParam, DeliveryBootstrapModule deliveryBootstrapModuleParam, SynchronizationComponent synchronizationComponentParam, BootstrapComponent bootstrapComponentParam, DatasourceComponentInterface datasourceComponentInterfaceParam, RepositoryComponentInterface repositoryComponentInterfaceParam, ServicesComponent servicesComponentParam) {
            // Assigned before the initialize calls, because workerBasedLoyaltyWidgetUpdater may
            // later rely on it.
            this.bootstrapComponent = bootstrapComponentParam;
            // Must run before initialize2. initialize2 passes synchronizerProvider,
            // contextProvider and other fields set here into new factories, and those fields would
            // still be null if the order were swapped.
            initialize(citiesBootstrapModuleParam, restaurantsBootstrapModuleParam, catalogBootstrapModuleParam, monopolyBootstrapModuleParam, orderingBootstrapModuleParam, deliveryBootstrapModuleParam, synchronizationComponentParam, bootstrapComponentParam, datasourceComponentInterfaceParam, repositoryComponentInterfaceParam, servicesComponentParam);
            initialize2(citiesBootstrapModuleParam, restaurantsBootstrapModuleParam, catalogBootstrapModuleParam, monopolyBootstrapModuleParam, orderingBootstrapModuleParam, deliveryBootstrapModuleParam, synchronizationComponentParam, bootstrapComponentParam, datasourceComponentInterfaceParam, repositoryComponentInterfaceParam, servicesComponentParam);
        }

        /**
         * Builds a new map of ten entries, keyed by CoroutineWorker subclass, on every call. Typed
         * factory providers are widened by unchecked casts so that all values share the
         * AssistedWorkerFactory provider type. The capacity hint of ten matches the number of put
         * calls.
         */
        private Map<Class<? extends CoroutineWorker>, javax.inject.Provider<AssistedWorkerFactory>> mapOfClassOfAndProviderOfAssistedWorkerFactory(
                ) {
            // The workaround worker factory takes no dependencies, so its provider is created
            // inline. The consents entry is a lambda that builds a new ConsentsWorker.Factory
            // around the API provider on every get.
            return MapBuilder.<Class<? extends CoroutineWorker>, javax.inject.Provider<AssistedWorkerFactory>>newMapBuilder(10).put(SynchronizeWorker.class, (javax.inject.Provider) synchronizeWorkerFactoryProvider).put(BootstrapWorker.class, (javax.inject.Provider) bootstrapWorkerFactoryProvider).put(UpdPushTokenWorker.class, (javax.inject.Provider) updPushTokenWorkerFactoryProvider).put(CitySendWorker.class, (javax.inject.Provider) citySendWorkerFactoryProvider).put(SettingsWorker.class, (javax.inject.Provider) settingsWorkerFactoryProvider).put(CheckVersionWorker.class, (javax.inject.Provider) checkVersionWorkerFactoryProvider).put(MonopolySyncWorker.class, (javax.inject.Provider) monopolySyncWorkerFactoryProvider).put(LoyaltyWidgetUpdateWorker.class, (javax.inject.Provider) loyaltyWidgetUpdateWorkerFactoryProvider).put(WidgetsWorkaroundWorker.class, (javax.inject.Provider) WidgetsWorkaroundWorker_Factory_Factory.create()).put(ConsentsWorker.class, (javax.inject.Provider<AssistedWorkerFactory>) () -> new ConsentsWorker.Factory(mcDonaldsApiProvider)).build();
        }

        /**
         * Wraps a newly built worker map, so every call yields a distinct DaggerWorkerFactory with
         * its own map instance. The underlying providers are the same fields each time.
         */
        private DaggerWorkerFactory daggerWorkerFactory() {
            return new DaggerWorkerFactory(mapOfClassOfAndProviderOfAssistedWorkerFactory());
        }

        /**
         * Returns a new updater on each call. The context is fetched from the bootstrap component
         * at that moment and must not be null, or NullPointerException is thrown.
         */
        private WorkerBasedLoyaltyWidgetUpdater workerBasedLoyaltyWidgetUpdater(
                ) {
            return new WorkerBasedLoyaltyWidgetUpdater(Preconditions.checkNotNullFromComponent(bootstrapComponent.context()));
        }

        /**
         * Creates the first group of bindings. Every create call captures the provider objects
         * passed to it at that moment, so each provider field must be assigned on an earlier line
         * than any factory that takes it. For example, moving the line that creates the
         * synchronize worker factory above the synchronizerProvider assignment would hand that
         * factory a null provider.
         */
        private void initialize(final CitiesBootstrapModule citiesBootstrapModuleParam, final RestaurantsBootstrapModule restaurantsBootstrapModuleParam, final CatalogBootstrapModule catalogBootstrapModuleParam, final MonopolyBootstrapModule monopolyBootstrapModuleParam, final OrderingBootstrapModule orderingBootstrapModuleParam, final DeliveryBootstrapModule deliveryBootstrapModuleParam, final SynchronizationComponent synchronizationComponentParam, final BootstrapComponent bootstrapComponentParam, final DatasourceComponentInterface datasourceComponentInterfaceParam, final RepositoryComponentInterface repositoryComponentInterfaceParam, final ServicesComponent servicesComponentParam) {
            this.synchronizerProvider = new SynchronizerProvider(synchronizationComponentParam);
            this.synchronizeWorkerFactoryProvider = SynchronizeWorker_Factory_Factory.create(synchronizerProvider);
            // Context, JSON converter, database and sync time preferences are built first because
            // most of the sync repositories below depend on them.
            this.contextProvider = new ContextProvider(bootstrapComponentParam);
            this.jsonConverterProvider = new JsonConverterProvider(bootstrapComponentParam);
            this.dbProvider = new DbProvider(datasourceComponentInterfaceParam);
            this.appSyncTimePreferencesProvider = new AppSyncTimePreferencesProvider(bootstrapComponentParam);
            // The city, restaurant, category and product repositories take the same four inputs,
            // in the same order: context, converter, database and sync time preferences.
            this.provideCitiesSyncRepositoryProvider = CitiesBootstrapModule_ProvideCitiesSyncRepositoryFactory.create(citiesBootstrapModuleParam, contextProvider, jsonConverterProvider, dbProvider, appSyncTimePreferencesProvider);
            this.provideSyncRestaurantsRepositoryProvider = RestaurantsBootstrapModule_ProvideSyncRestaurantsRepositoryFactory.create(restaurantsBootstrapModuleParam, contextProvider, jsonConverterProvider, dbProvider, appSyncTimePreferencesProvider);
            this.provideSyncCategoryRepositoryProvider = CatalogBootstrapModule_ProvideSyncCategoryRepositoryFactory.create(catalogBootstrapModuleParam, contextProvider, jsonConverterProvider, dbProvider, appSyncTimePreferencesProvider);
            this.provideSyncProductRepositoryProvider = CatalogBootstrapModule_ProvideSyncProductRepositoryFactory.create(catalogBootstrapModuleParam, contextProvider, jsonConverterProvider, dbProvider, appSyncTimePreferencesProvider);
            this.monopolyContentHolderProvider = new MonopolyContentHolderProvider(datasourceComponentInterfaceParam);
            // This repository receives its content holder instead of the database, and its
            // arguments are ordered context, converter, time preferences, holder.
            this.provideSyncMonopolyRepositoryProvider = MonopolyBootstrapModule_ProvideSyncMonopolyRepositoryFactory.create(monopolyBootstrapModuleParam, contextProvider, jsonConverterProvider, appSyncTimePreferencesProvider, monopolyContentHolderProvider);
            this.orderingConfigHolderProvider = new OrderingConfigHolderProvider(datasourceComponentInterfaceParam);
            // The ordering and delivery repositories each take their config holder and also the
            // database, which comes last in their argument lists.
            this.provideSyncOrderingRepositoryProvider = OrderingBootstrapModule_ProvideSyncOrderingRepositoryFactory.create(orderingBootstrapModuleParam, contextProvider, jsonConverterProvider, appSyncTimePreferencesProvider, orderingConfigHolderProvider, dbProvider);
            this.deliveryConfigHolderProvider = new DeliveryConfigHolderProvider(datasourceComponentInterfaceParam);
            this.provideSyncDeliveryConfigRepositoryProvider = DeliveryBootstrapModule_ProvideSyncDeliveryConfigRepositoryFactory.create(deliveryBootstrapModuleParam, contextProvider, jsonConverterProvider, appSyncTimePreferencesProvider, deliveryConfigHolderProvider, dbProvider);
            // Maps each sync model class to the provider of its repository, seven entries in all.
            // Worked example: a lookup of SyncCity.class yields
            // provideCitiesSyncRepositoryProvider. Only calling get on that provider reaches the
            // cities module, with context, converter, database and time preferences each fetched
            // from the parent components at that moment.
            this.syncRepositoryProviders = MapProviderFactory.<Class<?>, SyncRepository<?>>builder(7).put(SyncCity.class, provideCitiesSyncRepositoryProvider).put(SyncRestaurant.class, provideSyncRestaurantsRepositoryProvider).put(SyncCategory.class, provideSyncCategoryRepositoryProvider).put(SyncProduct.class, provideSyncProductRepositoryProvider).put(SyncMonopoly.class, provideSyncMonopolyRepositoryProvider).put(SyncOrderingConfig.class, provideSyncOrderingRepositoryProvider).put(SyncDeliveryConfig.class, provideSyncDeliveryConfigRepositoryProvider).build();
            // The factory receives the map of providers, not built repositories, so no repository
            // is created until it is asked for.
            this.syncRepositoryFactoryProvider = SyncRepositoryFactory_Factory.create(syncRepositoryProviders);
            this.appPreferencesProvider = new AppPreferencesProvider(datasourceComponentInterfaceParam);
            // The bootstrap worker needs both the repository factory and app preferences, so it
            // can only be created after both providers exist.
            this.bootstrapWorkerFactoryProvider = BootstrapWorker_Factory_Factory.create((Provider) syncRepositoryFactoryProvider, appPreferencesProvider);
            this.mcDonaldsApiProvider = new McDonaldsApiProvider(datasourceComponentInterfaceParam);
            this.updPushTokenWorkerFactoryProvider = UpdPushTokenWorker_Factory_Factory.create(mcDonaldsApiProvider);
            this.citySendWorkerFactoryProvider = CitySendWorker_Factory_Factory.create(mcDonaldsApiProvider);
            this.settingsWorkerFactoryProvider = SettingsWorker_Factory_Factory.create(mcDonaldsApiProvider, jsonConverterProvider);
            // The version-check worker pairs the API client with app preferences, so
            // appPreferencesProvider must already be assigned, as it is above.
            this.checkVersionWorkerFactoryProvider = CheckVersionWorker_Factory_Factory.create(mcDonaldsApiProvider, appPreferencesProvider);
        }

        /**
         * Continues the wiring started in initialize and relies on fields assigned there:
         * synchronizerProvider, contextProvider, and through them the whole first group.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final CitiesBootstrapModule citiesBootstrapModuleParam, final RestaurantsBootstrapModule restaurantsBootstrapModuleParam, final CatalogBootstrapModule catalogBootstrapModuleParam, final MonopolyBootstrapModule monopolyBootstrapModuleParam, final OrderingBootstrapModule orderingBootstrapModuleParam, final DeliveryBootstrapModule deliveryBootstrapModuleParam, final SynchronizationComponent synchronizationComponentParam, final BootstrapComponent bootstrapComponentParam, final DatasourceComponentInterface datasourceComponentInterfaceParam, final RepositoryComponentInterface repositoryComponentInterfaceParam, final ServicesComponent servicesComponentParam) {
            // Shares synchronizerProvider with the synchronize worker factory from initialize, so
            // both worker types fetch their Synchronizer from the same parent component.
            this.monopolySyncWorkerFactoryProvider = MonopolySyncWorker_Factory_Factory.create(synchronizerProvider);
            this.loyaltyWidgetViewCreatorProvider = LoyaltyWidgetViewCreator_Factory.create(contextProvider);
            this.userRepositoryProvider = new UserRepositoryProvider(repositoryComponentInterfaceParam);
            // Must exist before the status use case, the background-state use case and the push
            // data holder, all of which take it below.
            this.isUserAuthorizedUseCaseProvider = IsUserAuthorizedUseCase_Factory.create(userRepositoryProvider);
            this.widgetLoyaltyRepositoryProvider = new WidgetLoyaltyRepositoryProvider(repositoryComponentInterfaceParam);
            // The status use case depends on the widget loyalty repository and on the
            // authorization check.
            this.getLoyaltyWidgetStatusUseCaseProvider = GetLoyaltyWidgetStatusUseCase_Factory.create(widgetLoyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
            // The background-state use case takes the authorization check both directly and inside
            // the status use case, so one get on it can trigger two separate gets on
            // isUserAuthorizedUseCaseProvider.
            this.getLoyaltyWidgetStateBackgroundUseCaseProvider = GetLoyaltyWidgetStateBackgroundUseCase_Factory.create(isUserAuthorizedUseCaseProvider, getLoyaltyWidgetStatusUseCaseProvider);
            // Last link of the widget chain: the worker factory combines the state use case with
            // the view creator built from contextProvider above.
            this.loyaltyWidgetUpdateWorkerFactoryProvider = LoyaltyWidgetUpdateWorker_Factory_Factory.create(getLoyaltyWidgetStateBackgroundUseCaseProvider, loyaltyWidgetViewCreatorProvider);
            this.mainRepositoryProvider = new MainRepositoryProvider(repositoryComponentInterfaceParam);
            this.saveInAppNotificationProvider = SaveInAppNotification_Factory.create(mainRepositoryProvider);
            this.monopolyRepositoryProvider = new MonopolyRepositoryProvider(repositoryComponentInterfaceParam);
            this.updateStickersUseCaseProvider = UpdateStickersUseCase_Factory.create(monopolyRepositoryProvider);
            // The push data holder below joins four providers: notification saving, sticker
            // updates, authorization check and this notification service.
            this.notificationServiceProvider = new NotificationServiceProvider(servicesComponentParam);
            // The only DataHolder binding this component exposes, through serviceDataHolders.
            this.pushServiceDataHolderProvider = PushServiceDataHolder_Factory.create(saveInAppNotificationProvider, updateStickersUseCaseProvider, isUserAuthorizedUseCaseProvider, notificationServiceProvider);
        }

        @Override
        public WorkerFactory workerFactory() {
            return daggerWorkerFactory();
        }

        @Override
        public Map<Class<? extends DataHolder>, javax.inject.Provider<DataHolder>> serviceDataHolders() {
            return Collections.<Class<? extends DataHolder>, javax.inject.Provider<DataHolder>>singletonMap(PushServiceDataHolder.class, (javax.inject.Provider) pushServiceDataHolderProvider);
        }

        @Override
        public LoyaltyWidgetUpdater loyaltyWidgetUpdater() {
            return workerBasedLoyaltyWidgetUpdater();
        }

        /**
         * Adapts the synchronization component's accessor to the Provider interface. This class,
         * like each small provider class below, caches nothing and calls through to its parent
         * component on every get.
         */
        private static final class SynchronizerProvider implements Provider<Synchronizer> {
            private final SynchronizationComponent synchronizationComponent;

            SynchronizerProvider(SynchronizationComponent synchronizationComponent) {
                this.synchronizationComponent = synchronizationComponent;
            }

            @Override
            public Synchronizer get() {
                // A null Synchronizer from the parent component throws NullPointerException here,
                // at first use, rather than during build.
                return Preconditions.checkNotNullFromComponent(synchronizationComponent.synchronizer());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final BootstrapComponent bootstrapComponent;

            ContextProvider(BootstrapComponent bootstrapComponent) {
                this.bootstrapComponent = bootstrapComponent;
            }

            @Override
            public Context get() {
                // Read on every get, so every sync repository and the widget view creator see
                // whatever context the bootstrap component returns at that time.
                return Preconditions.checkNotNullFromComponent(bootstrapComponent.context());
            }
        }

        private static final class JsonConverterProvider implements Provider<JsonConverter> {
            private final BootstrapComponent bootstrapComponent;

            JsonConverterProvider(BootstrapComponent bootstrapComponent) {
                this.bootstrapComponent = bootstrapComponent;
            }

            @Override
            public JsonConverter get() {
                // Shared by the sync repositories and the settings worker factory. A null result
                // throws NullPointerException.
                return Preconditions.checkNotNullFromComponent(bootstrapComponent.jsonConverter());
            }
        }

        private static final class DbProvider implements Provider<McDonaldsDb> {
            private final DatasourceComponentInterface datasourceComponentInterface;

            DbProvider(DatasourceComponentInterface datasourceComponentInterface) {
                this.datasourceComponentInterface = datasourceComponentInterface;
            }

            @Override
            public McDonaldsDb get() {
                // The same database accessor backs the city, restaurant, category, product,
                // ordering and delivery repositories.
                return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.db());
            }
        }

        private static final class AppSyncTimePreferencesProvider implements Provider<SyncTimePreferences> {
            private final BootstrapComponent bootstrapComponent;

            AppSyncTimePreferencesProvider(BootstrapComponent bootstrapComponent) {
                this.bootstrapComponent = bootstrapComponent;
            }

            @Override
            public SyncTimePreferences get() {
                // Supplies the sync time preferences passed to all seven sync repositories.
                return Preconditions.checkNotNullFromComponent(bootstrapComponent.appSyncTimePreferences());
            }
        }

        private static final class MonopolyContentHolderProvider implements Provider<MonopolyContentHolder> {
            private final DatasourceComponentInterface datasourceComponentInterface;

            MonopolyContentHolderProvider(DatasourceComponentInterface datasourceComponentInterface) {
                this.datasourceComponentInterface = datasourceComponentInterface;
            }

            @Override
            public MonopolyContentHolder get() {
                // Fetched on every get; this holder reaches only the repository built from it in
                // initialize.
                return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.monopolyContentHolder());
            }
        }

        private static final class OrderingConfigHolderProvider implements Provider<OrderingConfigHolder> {
            private final DatasourceComponentInterface datasourceComponentInterface;

            OrderingConfigHolderProvider(DatasourceComponentInterface datasourceComponentInterface) {
                this.datasourceComponentInterface = datasourceComponentInterface;
            }

            @Override
            public OrderingConfigHolder get() {
                // Feeds the ordering sync repository, together with the database.
                return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.orderingConfigHolder());
            }
        }

        private static final class DeliveryConfigHolderProvider implements Provider<DeliveryConfigHolder> {
            private final DatasourceComponentInterface datasourceComponentInterface;

            DeliveryConfigHolderProvider(DatasourceComponentInterface datasourceComponentInterface) {
                this.datasourceComponentInterface = datasourceComponentInterface;
            }

            @Override
            public DeliveryConfigHolder get() {
                // Feeds the delivery sync repository, together with the database.
                return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.deliveryConfigHolder());
            }
        }

        private static final class AppPreferencesProvider implements Provider<AppPreferences> {
            private final DatasourceComponentInterface datasourceComponentInterface;

            AppPreferencesProvider(DatasourceComponentInterface datasourceComponentInterface) {
                this.datasourceComponentInterface = datasourceComponentInterface;
            }

            @Override
            public AppPreferences get() {
                // Shared by the bootstrap worker factory and the version-check worker factory.
                return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.appPreferences());
            }
        }

        private static final class McDonaldsApiProvider implements Provider<McDonalds> {
            private final DatasourceComponentInterface datasourceComponentInterface;

            McDonaldsApiProvider(DatasourceComponentInterface datasourceComponentInterface) {
                this.datasourceComponentInterface = datasourceComponentInterface;
            }

            @Override
            public McDonalds get() {
                // A single accessor serves the push token, city send, settings, version-check and
                // consents workers. A null result throws NullPointerException.
                return Preconditions.checkNotNullFromComponent(datasourceComponentInterface.mcDonaldsApi());
            }
        }

        private static final class UserRepositoryProvider implements Provider<UserRepository> {
            private final RepositoryComponentInterface repositoryComponentInterface;

            UserRepositoryProvider(RepositoryComponentInterface repositoryComponentInterface) {
                this.repositoryComponentInterface = repositoryComponentInterface;
            }

            @Override
            public UserRepository get() {
                // Reached only through the authorization check, which wraps it.
                return Preconditions.checkNotNullFromComponent(repositoryComponentInterface.userRepository());
            }
        }

        private static final class WidgetLoyaltyRepositoryProvider implements Provider<WidgetLoyaltyRepository> {
            private final RepositoryComponentInterface repositoryComponentInterface;

            WidgetLoyaltyRepositoryProvider(RepositoryComponentInterface repositoryComponentInterface) {
                this.repositoryComponentInterface = repositoryComponentInterface;
            }

            @Override
            public WidgetLoyaltyRepository get() {
                // Consumed only by the loyalty widget status use case.
                return Preconditions.checkNotNullFromComponent(repositoryComponentInterface.widgetLoyaltyRepository());
            }
        }

        private static final class MainRepositoryProvider implements Provider<MainRepository> {
            private final RepositoryComponentInterface repositoryComponentInterface;

            MainRepositoryProvider(RepositoryComponentInterface repositoryComponentInterface) {
                this.repositoryComponentInterface = repositoryComponentInterface;
            }

            @Override
            public MainRepository get() {
                // Feeds the notification-saving use case used by the push data holder.
                return Preconditions.checkNotNullFromComponent(repositoryComponentInterface.mainRepository());
            }
        }

        private static final class MonopolyRepositoryProvider implements Provider<MonopolyRepository> {
            private final RepositoryComponentInterface repositoryComponentInterface;

            MonopolyRepositoryProvider(RepositoryComponentInterface repositoryComponentInterface) {
                this.repositoryComponentInterface = repositoryComponentInterface;
            }

            @Override
            public MonopolyRepository get() {
                // Feeds the sticker update use case used by the push data holder.
                return Preconditions.checkNotNullFromComponent(repositoryComponentInterface.monopolyRepository());
            }
        }

        /**
         * The only adapter over the services component. It reaches the graph solely through the
         * push data holder.
         */
        private static final class NotificationServiceProvider implements Provider<NotificationService> {
            private final ServicesComponent servicesComponent;

            NotificationServiceProvider(ServicesComponent servicesComponent) {
                this.servicesComponent = servicesComponent;
            }

            @Override
            public NotificationService get() {
                // Fetched on each get; a null service throws NullPointerException when the push
                // data holder is requested.
                return Preconditions.checkNotNullFromComponent(servicesComponent.notificationService());
            }
        }
    }
}
