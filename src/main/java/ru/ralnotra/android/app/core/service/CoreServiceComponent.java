/*
 * Wires the background worker factories for the core service. The constructor turns the passed
 * components into small providers, hands them to each factory provider or factory, and keeps the
 * results in public final fields. Each nested provider stores only its source and fetches one
 * object from it on every get(). All but ContextProvider reject null through Dagger's
 * Preconditions, and nothing is cached here. Seven factory providers are also collected into a
 * class-keyed map, which BootstrapWorkerFactory receives together with the preferences provider.
 * Construction follows the order written, because each provider must exist before it is passed on.
 */
package ru.ralnotra.android.app.core.service;

import dagger.internal.Preconditions;

import java.util.LinkedHashMap;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.workers.city.CityWorkerFactory;
import ru.ralnotra.android.workers.consents.ConsentsWorkerFactory;
import ru.ralnotra.android.workers.settings.SettingsWorkerFactory;
import ru.ralnotra.android.workers.sync.monopoly.MonopolySyncWorkerFactory;
import ru.ralnotra.android.workers.widgets.loyalty.LoyaltyWidgetWorkerFactory;

import unnamed.AlarmWorkerModule;
import unnamed.AppPreferences;
import unnamed.ArrayWrapper;
import unnamed.CacheServiceProvider;
import unnamed.CategoryListItem;
import unnamed.CityListItem;
import unnamed.CombinedStateFactory;
import unnamed.CompositeServiceProvider;
import unnamed.ConfigStore;
import unnamed.ConfigStoreFactory;
import unnamed.ConsentWorkerFactoryProvider;
import unnamed.ContextHolder3;
import unnamed.ContextResources;
import unnamed.CoreComponent;
import unnamed.CoreComponentImpl;
import unnamed.CoreServiceFactory;
import unnamed.FailureSource;
import unnamed.LoyaltyStatusSource;
import unnamed.MainComponent;
import unnamed.MapBuilder;
import unnamed.MapProvider;
import unnamed.MonopolyContentSource2;
import unnamed.NotificationStore;
import unnamed.NotificationStoreFactory;
import unnamed.NullChecks;
import unnamed.OffersComposablesKt;
import unnamed.PreferencesComponent;
import unnamed.ProductPriceState;
import unnamed.ProfileStore;
import unnamed.ProfileWorker;
import unnamed.PromoWorkerFactoryProvider;
import unnamed.ProviderHolder3;
import unnamed.ProviderMap;
import unnamed.Provider3;
import unnamed.RectRounding;
import unnamed.RepositoryProvider2;
import unnamed.ResourceWorker;
import unnamed.RestaurantItem;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentProvider;
import unnamed.ServiceFactoryProvider;
import unnamed.ServiceResolver;
import unnamed.SessionStore;
import unnamed.SuspendCallUtils;
import unnamed.SwitchProvider;
import unnamed.SyncWorkerFactoryProvider;
import unnamed.SyncWorkerModule;
import unnamed.TabStore;
import unnamed.TimestampStore;
import unnamed.Toggle2;
import unnamed.ViewModelContract;

/**
 * getContext() is the only method it overrides; every other product is a public field that callers
 * read after construction.
 */
public final class CoreServiceComponent implements ServiceComponent {
    /**
     * Kept as fields because many factories share them. The one ContextProvider goes to the seven
     * mapped factory providers and to ContextResources, and the one JsonConverterProvider goes to
     * those seven and to settingsWorkerFactory.
     */
    public final ConfigProvider configProvider;
    public final ContextProvider contextProvider;
    public final JsonConverterProvider jsonConverterProvider;
    /**
     * getContext() casts this to CoreComponentImpl, so any other CoreComponent implementation
     * fails there with ClassCastException.
     */
    public final CoreComponent component;
    /**
     * This field and the six after it are the factory providers that the constructor also puts
     * into the class-keyed map given to BootstrapWorkerFactory.
     */
    public final RepositoryProvider2 alarmWorkerFactory;
    public final SyncWorkerFactoryProvider syncWorkerFactory;
    public final ConsentWorkerFactoryProvider consentWorkerFactory;
    public final PromoWorkerFactoryProvider promoWorkerFactory;
    public final ServiceFactoryProvider orderWorkerFactory;
    public final CoreServiceFactory resourceWorkerFactory;
    public final CacheServiceProvider profileWorkerFactory;
    public final BootstrapWorkerFactory bootstrapWorkerFactory;
    /**
     * pushTokenWorkerFactory, cityWorkerFactory, settingsWorkerFactory and consentsWorkerFactory
     * all share one PushTokenProvider instance.
     */
    public final UpdPushTokenWorkerFactory pushTokenWorkerFactory;
    public final CityWorkerFactory cityWorkerFactory;
    public final SettingsWorkerFactory settingsWorkerFactory;
    public final MonopolySyncWorkerFactory monopolyWorkerFactory;
    public final LoyaltyWidgetWorkerFactory loyaltyWidgetWorkerFactory;
    public final ConsentsWorkerFactory consentsWorkerFactory;
    /**
     * Shares the same ConfigProvider instance with monopolyWorkerFactory.
     */
    public final SynchronizeWorkerFactory synchronizeFactory;
    /**
     * Combines the notification store factory, the config store factory, the SwitchProvider over
     * the view model contract, and the toggle provider.
     */
    public final ServiceComponentProvider workerSetFactory;

    @Override
    public final ContextHolder3 getContext() {
        // Builds a new ContextHolder3 around the core component's context field on each call, with
        // no null check.
        return new ContextHolder3(((CoreComponentImpl) this.component).context);
    }

    /**
     * coreComponent feeds the context, JSON converter and timestamp-store providers.
     * dataComponent, though also typed CoreComponent, feeds the database, tab, session, profile,
     * preferences and failure-source providers. mainComponent feeds four providers and prefManager
     * one. Only references are stored here, so no component method runs until some provider's
     * get() is called.
     */
    public CoreServiceComponent(final AlarmWorkerModule settingsFactoryProvider,
            final SyncWorkerModule dataQualifierSet,
            final RectRounding previewFileSystem,
            final OffersComposablesKt crossDispatchers,
            final ArrayWrapper loadValuesMap,
            final SuspendCallUtils urlContentConstants,
            final ProviderHolder3 settings1,
            final CoreComponent coreComponent,
            final CoreComponent dataComponent,
            final MainComponent mainComponent,
            final PreferencesComponent prefManager) {
        this.component = coreComponent;
        // Assigned before SynchronizeWorkerFactory and, later, MonopolySyncWorkerFactory receive
        // it, so both hold this same instance.
        this.configProvider = new ConfigProvider(settings1);
        this.synchronizeFactory = new SynchronizeWorkerFactory(this.configProvider);
        this.contextProvider = new ContextProvider(coreComponent);
        this.jsonConverterProvider = new JsonConverterProvider(coreComponent);
        // Local providers like this one are not kept as fields and live on only inside the objects
        // that receive them. This DbProvider goes to six of the seven mapped factory providers,
        // all except orderWorkerFactory.
        final DbProvider dbProvider = new DbProvider(dataComponent);
        // get() returns the core component's TimestampStore, and all seven mapped factory
        // providers receive this one instance.
        final ConfigDataProvider configDataProvider = new ConfigDataProvider(coreComponent);
        // The four providers from here to promoWorkerFactory take the same arguments in the same
        // order: a module, then the context, JSON converter, database and timestamp-store
        // providers. consentWorkerFactory and promoWorkerFactory both receive the same
        // previewFileSystem object.
        this.alarmWorkerFactory = new RepositoryProvider2(settingsFactoryProvider,
                this.contextProvider,
                this.jsonConverterProvider,
                dbProvider,
                configDataProvider);
        this.syncWorkerFactory = new SyncWorkerFactoryProvider(dataQualifierSet,
                this.contextProvider,
                this.jsonConverterProvider,
                dbProvider,
                configDataProvider);
        this.consentWorkerFactory = new ConsentWorkerFactoryProvider(previewFileSystem,
                this.contextProvider,
                this.jsonConverterProvider,
                dbProvider,
                configDataProvider);
        this.promoWorkerFactory = new PromoWorkerFactoryProvider(previewFileSystem,
                this.contextProvider,
                this.jsonConverterProvider,
                dbProvider,
                configDataProvider);
        // TabProvider is used only by orderWorkerFactory, which gets this instead of a database
        // provider.
        final TabProvider tabProvider = new TabProvider(dataComponent);
        this.orderWorkerFactory = new ServiceFactoryProvider(crossDispatchers,
                this.contextProvider,
                this.jsonConverterProvider,
                configDataProvider,
                tabProvider);
        // SessionProvider goes only to resourceWorkerFactory, placed before dbProvider in its
        // argument list.
        final SessionProvider sessionProvider = new SessionProvider(dataComponent);
        this.resourceWorkerFactory = new CoreServiceFactory(loadValuesMap,
                this.contextProvider,
                this.jsonConverterProvider,
                configDataProvider,
                sessionProvider,
                dbProvider);
        // ProfileProvider goes only to profileWorkerFactory.
        final ProfileProvider profileProvider = new ProfileProvider(dataComponent);
        this.profileWorkerFactory = new CacheServiceProvider(urlContentConstants,
                this.contextProvider,
                this.jsonConverterProvider,
                configDataProvider,
                profileProvider,
                dbProvider);
        // worker keys mapped to the providers of their factories
        final LinkedHashMap workerFactories = MapBuilder.newLinkedHashMap(7);
        // Each key is a class and each value is a factory provider built above. LinkedHashMap
        // keeps this insertion order, and a repeated key would replace the earlier provider, so
        // the seven keys stay distinct.
        workerFactories.put(CityListItem.class, this.alarmWorkerFactory);
        workerFactories.put(RestaurantItem.class, this.syncWorkerFactory);
        workerFactories.put(CategoryListItem.class, this.consentWorkerFactory);
        workerFactories.put(ProductPriceState.class, this.promoWorkerFactory);
        workerFactories.put(MonopolyContentSource2.class, this.orderWorkerFactory);
        workerFactories.put(ResourceWorker.class, this.resourceWorkerFactory);
        workerFactories.put(ProfileWorker.class, this.profileWorkerFactory);
        // The map is wrapped twice, first in ProviderMap and then in MapProvider, before
        // BootstrapWorkerFactory receives it.
        final ProviderMap providerMap = new ProviderMap<>(workerFactories);
        final MapProvider mapProvider = new MapProvider(providerMap);
        // This provider of AppPreferences from the data component is passed only to
        // BootstrapWorkerFactory.
        final AuthProvider authProvider = new AuthProvider(dataComponent);
        this.bootstrapWorkerFactory = new BootstrapWorkerFactory(mapProvider, authProvider);
        // get() returns the data component's FailureSource, and this one instance is passed to
        // four factories below.
        final PushTokenProvider pushTokenProvider = new PushTokenProvider(dataComponent);
        this.pushTokenWorkerFactory = new UpdPushTokenWorkerFactory(pushTokenProvider);
        this.cityWorkerFactory = new CityWorkerFactory(pushTokenProvider);
        this.settingsWorkerFactory = new SettingsWorkerFactory(pushTokenProvider,
                this.jsonConverterProvider);
        this.monopolyWorkerFactory = new MonopolySyncWorkerFactory(this.configProvider);
        // The ViewModelContract provider is reached only through the SwitchProvider built next.
        final MenuProvider menuProvider = new MenuProvider(mainComponent);
        // This single SwitchProvider is reused by CompositeServiceProvider, CombinedStateFactory
        // and workerSetFactory, so all three see the same object.
        final SwitchProvider menuDataProvider = new SwitchProvider(menuProvider,
                1);
        // The LoyaltyStatusSource provider feeds only compositeProvider.
        final OfferProvider offerProvider = new OfferProvider(mainComponent);
        final CompositeServiceProvider compositeProvider = new CompositeServiceProvider(offerProvider,
                menuDataProvider);
        // CombinedStateFactory receives menuDataProvider both directly and inside
        // compositeProvider.
        final CombinedStateFactory offerDataProvider = new CombinedStateFactory(menuDataProvider,
                compositeProvider);
        // ContextResources wraps the same ContextProvider used by the mapped factories and, with
        // offerDataProvider, supplies the loyalty widget factory.
        final ContextResources resourceProvider = new ContextResources(this.contextProvider);
        this.loyaltyWidgetWorkerFactory = new LoyaltyWidgetWorkerFactory(offerDataProvider,
                resourceProvider);
        this.consentsWorkerFactory = new ConsentsWorkerFactory(pushTokenProvider);
        // get() returns the main component's NotificationStore, and NotificationStoreFactory wraps
        // it.
        final LocaleProvider localeProvider = new LocaleProvider(mainComponent);
        final NotificationStoreFactory notificationStoreFactory = new NotificationStoreFactory(localeProvider);
        // get() returns the main component's ConfigStore, and ConfigStoreFactory wraps it.
        final LoyaltyProvider loyaltyProvider = new LoyaltyProvider(mainComponent);
        final ConfigStoreFactory configStoreFactory = new ConfigStoreFactory(loyaltyProvider);
        // prefManager is used only here, and its Toggle2 reaches only workerSetFactory.
        final ResourceProvider toggleProvider = new ResourceProvider(prefManager);
        this.workerSetFactory = new ServiceComponentProvider(notificationStoreFactory,
                configStoreFactory,
                menuDataProvider,
                toggleProvider);
    }

    /**
     * Reads through the holder's provider field on every get(), so each call asks that provider
     * again rather than reusing an earlier ServiceResolver.
     */
    public static final class ConfigProvider implements Provider3 {
        public final ProviderHolder3 component;

        public ConfigProvider(final ProviderHolder3 component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final ServiceResolver serviceResolver = this.component.provider.get();
            // Dagger's checkNotNull throws NullPointerException on null, so this provider never
            // hands out null; most providers below repeat this check.
            Preconditions.checkNotNull(serviceResolver);
            return serviceResolver;
        }
    }

    /**
     * Reads the context field directly off CoreComponentImpl and, unlike its siblings, makes no
     * null check, so a null context is returned as is.
     */
    public static final class ContextProvider implements Provider3 {
        public final CoreComponent component;

        public ContextProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return ((CoreComponentImpl) this.component).context;
        }
    }

    /**
     * Fetches the converter from CoreComponentImpl on each get(). Like every CoreComponent-based
     * provider below, a wrong implementation fails at the cast, and a null result fails at the
     * check.
     */
    public static final class JsonConverterProvider implements Provider3 {
        public final CoreComponent component;

        public JsonConverterProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final JsonConverter converter = ((CoreComponentImpl) this.component).getJsonConverter();
            Preconditions.checkNotNull(converter);
            return converter;
        }
    }

    /**
     * Returns the database of whichever component it was built with, which the constructor sets to
     * the data component.
     */
    public static final class DbProvider implements Provider3 {
        public final CoreComponent component;

        public DbProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final McDonaldsDb db = ((CoreComponentImpl) this.component).getDatabase();
            Preconditions.checkNotNull(db);
            return db;
        }
    }

    public static final class ConfigDataProvider implements Provider3 {
        public final CoreComponent component;

        public ConfigDataProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final TimestampStore timestampStore = ((CoreComponentImpl) this.component).getTimestampStore();
            Preconditions.checkNotNull(timestampStore);
            return timestampStore;
        }
    }

    /**
     * Built on the data component and reads its TabStore on each call.
     */
    public static final class TabProvider implements Provider3 {
        public final CoreComponent component;

        public TabProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final TabStore tabStore = ((CoreComponentImpl) this.component).getTabStore();
            Preconditions.checkNotNull(tabStore);
            return tabStore;
        }
    }

    public static final class SessionProvider implements Provider3 {
        public final CoreComponent component;

        public SessionProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final SessionStore sessionStore = ((CoreComponentImpl) this.component).getSessionStore();
            Preconditions.checkNotNull(sessionStore);
            return sessionStore;
        }
    }

    public static final class ProfileProvider implements Provider3 {
        public final CoreComponent component;

        public ProfileProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final ProfileStore profileStore = ((CoreComponentImpl) this.component).getProfileStore();
            Preconditions.checkNotNull(profileStore);
            return profileStore;
        }
    }

    /**
     * get() delegates to getAppPreferences() on CoreComponentImpl each time it is called.
     */
    public static final class AuthProvider implements Provider3 {
        public final CoreComponent component;

        public AuthProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final AppPreferences appPreferences = ((CoreComponentImpl) this.component).getAppPreferences();
            Preconditions.checkNotNull(appPreferences);
            return appPreferences;
        }
    }

    /**
     * get() returns the component's FailureSource, not a push-token value.
     */
    public static final class PushTokenProvider implements Provider3 {
        public final CoreComponent component;

        public PushTokenProvider(final CoreComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final FailureSource failureSource = ((CoreComponentImpl) this.component).getFailureSource();
            Preconditions.checkNotNull(failureSource);
            return failureSource;
        }
    }

    /**
     * Works against MainComponent directly, with no cast, as do the three providers after it.
     */
    public static final class MenuProvider implements Provider3 {
        public final MainComponent source;

        public MenuProvider(final MainComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            final ViewModelContract contract = this.source.getViewModelContract();
            Preconditions.checkNotNull(contract);
            return contract;
        }
    }

    public static final class OfferProvider implements Provider3 {
        public final MainComponent source;

        public OfferProvider(final MainComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            final LoyaltyStatusSource loyaltyStatusSource = this.source.getLoyaltyStatusSource();
            Preconditions.checkNotNull(loyaltyStatusSource);
            return loyaltyStatusSource;
        }
    }

    /**
     * get() returns a NotificationStore, not a locale value.
     */
    public static final class LocaleProvider implements Provider3 {
        public final MainComponent source;

        public LocaleProvider(final MainComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            final NotificationStore notificationStore = this.source.getNotificationStore();
            Preconditions.checkNotNull(notificationStore);
            return notificationStore;
        }
    }

    /**
     * get() returns the main component's ConfigStore.
     */
    public static final class LoyaltyProvider implements Provider3 {
        public final MainComponent source;

        public LoyaltyProvider(final MainComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            final ConfigStore configStore = this.source.getConfigStore();
            Preconditions.checkNotNull(configStore);
            return configStore;
        }
    }

    /**
     * Reads the Toggle2 from PreferencesComponent, with the same null check.
     */
    public static final class ResourceProvider implements Provider3 {
        public final PreferencesComponent source;

        public ResourceProvider(final PreferencesComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            final Toggle2 toggle = this.source.getToggle();
            Preconditions.checkNotNull(toggle);
            return toggle;
        }
    }
}
