/*
 * The constructor wires an object graph from the module it receives. It reads providers and plain
 * values off that module, wraps newly built providers in LazyValue2.of(LazyFactory2.of(...)), and
 * hands one DependencyFactory plus a few shared objects (clock, network, session, stateSource,
 * providerFactory26) to dozens of factories. Thirty-five of those factories end up in a map keyed
 * by view model class, exposed through viewModelFactories. createInteractor can run any time
 * afterwards and assembles a new repository and interactor on every call. Inside the constructor,
 * each object has to be built after everything it takes, and that fixes the order of the steps.
 */
package unnamed;

/**
 * Builds the object graph once from the AppModule. Every field and local below is created a single
 * time in the constructor, and that same instance is passed to each factory that takes it. All
 * fields are javax.inject.Provider wrappers, so callers can read them only through get().
 */
public final class AppComponent3 {
    /**
     * Kept after construction because createInteractor reads config, session storage, analytics,
     * logger and environment from the module on every call, not from values captured here.
     */
    public final AppModule appModule;
    /**
     * Assigned before everything else that needs it: network, createInteractor and most view model
     * factories below take this provider.
     */
    public final javax.inject.Provider clock;
    /**
     * Read in the constructor only by DependencyFactory. createInteractor reads it and casts what
     * get returns to PaymentApi.
     */
    public final javax.inject.Provider repository;
    /**
     * Passed to nearly every factory below. It is built from clock, config and dispatchers.
     */
    public final javax.inject.Provider network;
    /**
     * Built from sessionPresenter and the module's orderProvider. Every factory that takes it is
     * created after its assignment.
     */
    public final javax.inject.Provider session;
    public final javax.inject.Provider configHolder;
    /**
     * Shared by PaymentViewModelFactory, ProviderFactory26 and createInteractor, so all three use
     * the same provider object.
     */
    public final javax.inject.Provider resourceCache;
    /**
     * Assigned last, once all 35 map entries have been put, so it is the final step of the
     * constructor.
     */
    public final javax.inject.Provider viewModelFactories;

    /**
     * Every keyValueStorage field used below belongs to the AppModule passed in. Each one is read
     * once here and handed on as is, while createInteractor reads the module again on every call.
     */
    public AppComponent3(AppModule keyValueStorage) {
        this.appModule = keyValueStorage;
        this.clock = LazyValue2.of(LazyFactory2.of(new DefaultProvider()));
        // Kept as a local, not a field: only clientFactory and PaymentViewModelFactory take it.
        javax.inject.Provider clientSettings = LazyValue2.of(LazyFactory2.of(new ClientSettingsFactory()));
        javax.inject.Provider httpClient = keyValueStorage.httpClientProvider;
        javax.inject.Provider sessionStorage = keyValueStorage.sessionStorageProvider;
        // This one provider object is shared by repository, servicePairFactory and
        // PaymentViewModelFactory.
        javax.inject.Provider clientFactory = LazyValue2.of(LazyFactory2.of(new ClientFactoryProvider(
                clientSettings,
                httpClient,
                sessionStorage
        )));
        // The same ContextHolder reaches repository, contextFactory, resourceCache,
        // contextProvider and contextDataFactory.
        ContextHolder context = keyValueStorage.contextHolder;
        this.repository = LazyValue2.of(LazyFactory2.of(new ModelProvider3(
                context,
                clientFactory,
                sessionStorage
        )));
        javax.inject.Provider config = keyValueStorage.configProvider;
        DispatcherProvider dispatchers = keyValueStorage.dispatchers;
        ResourceProvider resources = keyValueStorage.resources;

        // A plain object, not wrapped like the providers. This single instance goes to twenty-one
        // constructors below, so it must exist before all of them. It takes this.repository, which
        // is why it comes after that assignment.
        DependencyFactory dependencies = new DependencyFactory(
                this.repository,
                config,
                sessionStorage,
                dispatchers,
                resources
        );

        // this.clock is an argument, so clock must already be assigned; reading the blank final
        // field earlier would not compile.
        this.network = LazyValue2.of(LazyFactory2.of(new NetworkProvider(
                this.clock,
                config,
                dispatchers
        )));

        // This contextFactory is shared by sessionPresenter, PaymentViewModelFactory,
        // ServiceBundleProvider and ViewModelEventHandlerFactory.
        ContextFactory contextFactory = new ContextFactory(context, 1);
        // featureFlags is taken by sessionPresenter, StringFactory and SessionSetupProvider.
        FeatureFlags featureFlags = keyValueStorage.featureFlags;
        javax.inject.Provider sessionPresenter = LazyValue2.of(LazyFactory2.of(new SessionPresenterProvider(
                contextFactory,
                featureFlags
        )));
        javax.inject.Provider orders = keyValueStorage.orderProvider;
        // session depends on sessionPresenter and orders. StringFactory, SessionSetupProvider and
        // the later factories that take this.session therefore have to follow it.
        this.session = LazyValue2.of(LazyFactory2.of(new PaymentSessionProvider(sessionPresenter, orders)));

        // stringFactory, configFactory, providerFactory11 and viewModelFactory2 are used only as
        // arguments to PaymentViewModelFactory.
        StringFactory stringFactory = new StringFactory(
                dependencies,
                featureFlags,
                this.network,
                config,
                sessionStorage,
                this.session
        );

        ConfigFactory configFactory = new ConfigFactory(
                dependencies,
                this.network,
                sessionStorage
        );

        ProviderFactory11 providerFactory11 = new ProviderFactory11(
                dependencies,
                this.network,
                sessionStorage
        );

        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(
                dependencies,
                this.network,
                config,
                this.clock,
                sessionStorage
        );

        // preferences feeds only preferenceFactory and preferenceConfigFactory.
        PreferenceStorage preferences = keyValueStorage.preferences;
        PreferenceFactory preferenceFactory = new PreferenceFactory(
                preferences,
                this.clock,
                this.network,
                dispatchers
        );
        // Shared by PaymentViewModelFactory, ServiceViewModelProvider and ServiceBundleProvider.
        PreferenceConfigFactory preferenceConfigFactory = new PreferenceConfigFactory(preferences, config);
        ConfigReaderFactory configReaderFactory = new ConfigReaderFactory(config);
        // configDependencyFactory goes to serviceGroupProvider and later to
        // viewModelDependencyProvider. sessionFactory, pairFactory and networkDependencyFactory
        // feed serviceGroupProvider only.
        ConfigDependencyFactory configDependencyFactory = new ConfigDependencyFactory(dependencies, config);
        SessionFactory sessionFactory = new SessionFactory(dependencies, config);
        PairFactory pairFactory = new PairFactory(dependencies, config);
        NetworkDependencyFactory networkDependencyFactory = new NetworkDependencyFactory(
                dependencies,
                this.network,
                sessionStorage
        );
        // The module's authProvider goes to stateSource, serviceGroupProvider,
        // PaymentViewModelFactory, stateUpdateFactory and ServiceBundleProvider.
        javax.inject.Provider auth = keyValueStorage.authProvider;
        // Wrapped like the fields but held in a local. serviceGroupProvider, stateUpdateFactory
        // and four view model factories all receive this same provider object.
        javax.inject.Provider stateSource = LazyValue2.of(LazyFactory2.of(new QuadProvider2(
                sessionStorage,
                config,
                this.clock,
                auth
        )));

        // Only PaymentViewModelFactory takes it, so it is built just before the other arguments of
        // that call.
        ServiceGroupProvider serviceGroupProvider = new ServiceGroupProvider(
                configDependencyFactory,
                sessionFactory,
                pairFactory,
                networkDependencyFactory,
                config,
                this.clock,
                stateSource,
                auth
        );

        // Depends only on network. PaymentViewModelFactory and OrderProcessorFactory read it.
        this.configHolder = LazyValue2.of(LazyFactory2.of(new ConfigProvider(this.network, 0)));
        javax.inject.Provider analytics = keyValueStorage.analyticsProvider;
        // logger reaches DeepLinkProvider, ProviderFactory26 and CheckoutStateProvider. analytics,
        // read just above, reaches many more.
        javax.inject.Provider logger = keyValueStorage.loggerProvider;

        DeepLinkProvider deepLinkProvider = new DeepLinkProvider(
                dependencies,
                this.network,
                analytics,
                logger
        );

        DependencyWrapperFactory dependencyWrapperFactory = new DependencyWrapperFactory(dependencies);
        this.resourceCache = LazyValue2.of(LazyFactory2.of(new ResourceCacheFactory(context, 1)));

        SessionSetupProvider sessionSetupProvider = new SessionSetupProvider(
                dependencies,
                featureFlags,
                this.network,
                sessionStorage,
                this.session
        );

        ServiceViewModelProvider serviceViewModelProvider = new ServiceViewModelProvider(
                dependencies,
                this.network,
                sessionStorage,
                config,
                preferenceConfigFactory
        );

        // networkServiceFactory is also passed to PaymentResultViewModelFactory. The next three
        // objects are used only by PaymentViewModelFactory.
        NetworkServiceFactory networkServiceFactory = new NetworkServiceFactory(dependencies, this.network);
        NetworkRequestFactory networkRequestFactory = new NetworkRequestFactory(dependencies, this.network);
        NetworkCallFactory networkCallFactory = new NetworkCallFactory(dependencies, this.network);
        ContinuationProvider continuationProvider = new ContinuationProvider(dependencies, this.network);
        // Shared by PaymentViewModelFactory and ServiceBundleProvider.
        ContextProvider4 contextProvider = new ContextProvider4(context);
        javax.inject.Provider deviceInfo = keyValueStorage.deviceInfoProvider;

        // This constructor takes thirty-one positional arguments, and many of them are javax.inject.Provider.
        // Swapping two arguments of the same type still compiles and wires the wrong dependency,
        // so keep this order exactly in step with the constructor.
        PaymentViewModelFactory paymentViewModelFactory = new PaymentViewModelFactory(
                this.clock,
                config,
                stringFactory,
                configFactory,
                providerFactory11,
                viewModelFactory2,
                preferenceFactory,
                preferenceConfigFactory,
                configReaderFactory,
                serviceGroupProvider,
                sessionStorage,
                this.configHolder,
                this.network,
                deepLinkProvider,
                analytics,
                dependencyWrapperFactory,
                this.session,
                contextFactory,
                dispatchers,
                clientSettings,
                clientFactory,
                auth,
                this.resourceCache,
                sessionSetupProvider,
                serviceViewModelProvider,
                networkServiceFactory,
                networkRequestFactory,
                networkCallFactory,
                continuationProvider,
                deviceInfo,
                contextProvider
        );

        // From here on, most objects are view model factories that go straight into the map. Which
        // view model each serves is set only by its key there; for example, this AggregateProvider
        // is keyed by BnplShareViewModel.
        AggregateProvider aggregateProvider = new AggregateProvider(
                dispatchers,
                config,
                this.network,
                this.clock
        );

        // Built from clientFactory and config. It is shared by PaymentPlanViewModelFactory and
        // BnplViewModelFactory.
        ServicePairFactory servicePairFactory = new ServicePairFactory(clientFactory, config);

        PaymentPlanViewModelFactory paymentPlanViewModelFactory = new PaymentPlanViewModelFactory(
                dispatchers,
                config,
                this.clock,
                this.network,
                sessionStorage,
                servicePairFactory
        );

        BnplViewModelFactory bnplViewModelFactory = new BnplViewModelFactory(
                dispatchers,
                config,
                this.clock,
                this.network,
                sessionStorage,
                analytics,
                servicePairFactory
        );

        // One provider built from clock and session storage. It is shared by the factory below
        // that also takes stateUpdateFactory and by viewModelDependencyProvider.
        javax.inject.Provider stateCache = LazyValue2.of(LazyFactory2.of(new StateCacheFactory(this.clock, sessionStorage)));

        // Takes the same inputs as stateSource's provider but stays a plain object, and it is used
        // once, by the next factory.
        StateUpdateFactory stateUpdateFactory = new StateUpdateFactory(
                sessionStorage,
                config,
                this.clock,
                stateSource,
                auth
        );

        SpayOrderViewModelFactory spayOrderViewModelFactory = new SpayOrderViewModelFactory(
                dispatchers,
                config,
                sessionStorage,
                this.clock,
                this.network,
                analytics,
                stateSource,
                this.session,
                stateCache,
                stateUpdateFactory
        );

        // The key, not the type name, decides the view model: FactoryProvider, TripleProvider and
        // ViewModelProviderFactory2 are keyed by OrderScreenViewModel, CardsViewModel and
        // BankSelectionViewModel.
        FactoryProvider orderScreenViewModelFactory = new FactoryProvider(
                dispatchers,
                config,
                this.clock,
                this.network,
                sessionStorage
        );

        TripleProvider cardsViewModelFactory = new TripleProvider(
                dispatchers,
                config,
                this.clock,
                this.network
        );

        ViewModelProviderFactory2 bankSelectionViewModelFactory = new ViewModelProviderFactory2(
                dispatchers,
                config,
                this.network,
                this.clock
        );

        PaymentMethodsViewModelFactory paymentMethodsViewModelFactory = new PaymentMethodsViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.clock
        );

        PaymentErrorViewModelFactory paymentErrorViewModelFactory = new PaymentErrorViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.clock
        );

        LoyaltyViewModelFactory loyaltyViewModelFactory = new LoyaltyViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.session
        );

        CountdownViewModelFactory countdownViewModelFactory = new CountdownViewModelFactory(
                dispatchers,
                config,
                this.clock,
                this.network,
                sessionStorage
        );

        // Used only by OtpViewModelFactory.
        ContextDataFactory contextDataFactory = new ContextDataFactory(context);

        OtpViewModelFactory otpViewModelFactory = new OtpViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.clock,
                contextDataFactory
        );

        // Used only by CallbackHolderFactory, which is keyed by CallbackHolder.
        ConfigCallbackFactory configCallbackFactory = new ConfigCallbackFactory(config);

        CallbackHolderFactory callbackHolderFactory = new CallbackHolderFactory(
                dispatchers,
                config,
                configCallbackFactory,
                this.network
        );

        // One instance shared by eight factories: ServiceBundleProvider and the seven from
        // StateHolderProvider2 through PaymentConfirmViewModelFactory.
        ProviderFactory26 providerFactory26 = new ProviderFactory26(
                config,
                this.clock,
                sessionStorage,
                analytics,
                logger,
                this.resourceCache,
                dispatchers,
                dependencies
        );

        // Used only by viewModelDependencyProvider.
        SessionProviderImpl sessionProvider = new SessionProviderImpl(dependencies);

        ViewModelDependencyProvider viewModelDependencyProvider = new ViewModelDependencyProvider(
                configDependencyFactory,
                this.network,
                config,
                sessionProvider,
                sessionStorage,
                stateCache,
                this.clock
        );

        // appInfo goes only to OrderProcessorFactory.
        AppInfo appInfo = keyValueStorage.appInfo;

        // orderProcessorFactory, analyticsDispatcherFactory, orderLoggerFactory and merchant feed
        // only ServiceBundleProvider. orderRequestFactory also feeds
        // PaymentResultViewModelFactory.
        OrderProcessorFactory orderProcessorFactory = new OrderProcessorFactory(
                config,
                dispatchers,
                this.configHolder,
                analytics,
                this.network,
                this.session,
                appInfo
        );

        AnalyticsDispatcherFactory analyticsDispatcherFactory = new AnalyticsDispatcherFactory(analytics, dispatchers);

        OrderLoggerFactory orderLoggerFactory = new OrderLoggerFactory(
                sessionStorage,
                analytics,
                this.network,
                config
        );

        OrderRequestFactory orderRequestFactory = new OrderRequestFactory(dependencies, this.network);
        javax.inject.Provider merchant = keyValueStorage.merchantProvider;

        // Keyed by PaymentOrderViewModel. Its eighteen positional arguments include several
        // javax.inject.Provider values, so as with PaymentViewModelFactory the order must match
        // the constructor exactly.
        ServiceBundleProvider paymentOrderViewModelFactory = new ServiceBundleProvider(
                this.clock,
                config,
                this.network,
                dispatchers,
                providerFactory26,
                analytics,
                viewModelDependencyProvider,
                orderProcessorFactory,
                analyticsDispatcherFactory,
                orderLoggerFactory,
                orderRequestFactory,
                contextFactory,
                contextProvider,
                preferenceConfigFactory,
                sessionStorage,
                auth,
                this.session,
                merchant
        );

        // Both are used only by PaymentResultViewModelFactory.
        ResultRequestFactory resultRequestFactory = new ResultRequestFactory(dependencies, this.network);
        ResultDataFactory resultDataFactory = new ResultDataFactory(dependencies, this.network);

        PaymentResultViewModelFactory paymentResultViewModelFactory = new PaymentResultViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.clock,
                resultRequestFactory,
                orderRequestFactory,
                networkServiceFactory,
                resultDataFactory
        );

        // Used only by CheckoutStateProvider, which is keyed by ProfileViewModel.
        DependencyProvider5 dependencyProvider5 = new DependencyProvider5(
                dependencies,
                this.clock,
                this.network,
                config
        );

        CheckoutStateProvider profileViewModelFactory = new CheckoutStateProvider(
                dispatchers,
                config,
                this.network,
                this.clock,
                analytics,
                dependencyProvider5,
                logger,
                this.session
        );

        PaymentSuccessViewModelFactory paymentSuccessViewModelFactory = new PaymentSuccessViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.session
        );

        ScreenStateFactory screenStateFactory = new ScreenStateFactory(config, this.network, dispatchers);

        StateHolderProvider2 paymentProcessViewModelFactory = new StateHolderProvider2(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock
        );

        FraudMonViewModel2Factory fraudMonViewModel2Factory = new FraudMonViewModel2Factory(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock,
                sessionStorage,
                analytics
        );

        PaymentStatusViewModelFactory paymentStatusViewModelFactory = new PaymentStatusViewModelFactory(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock
        );

        ProviderFactory5 fraudMonDeclineViewModelFactory = new ProviderFactory5(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock
        );

        CompositeProvider fraudMonViewModelFactory = new CompositeProvider(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock
        );

        PaymentDetailsViewModelFactory paymentDetailsViewModelFactory = new PaymentDetailsViewModelFactory(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock,
                stateSource
        );

        PaymentConfirmViewModelFactory paymentConfirmViewModelFactory = new PaymentConfirmViewModelFactory(
                dispatchers,
                config,
                providerFactory26,
                this.network,
                this.clock,
                stateSource,
                this.session,
                sessionStorage
        );

        PaymentRetryViewModelFactory paymentRetryViewModelFactory = new PaymentRetryViewModelFactory(
                dispatchers,
                config,
                this.network,
                stateSource,
                sessionStorage,
                this.clock,
                this.session
        );

        StatusErrorEventHandlerFactory statusErrorEventHandlerFactory = new StatusErrorEventHandlerFactory(
                dispatchers,
                config,
                this.network,
                this.clock
        );

        PaymentLimitsViewModelFactory paymentLimitsViewModelFactory = new PaymentLimitsViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.session
        );

        PaymentInfoViewModelFactory paymentInfoViewModelFactory = new PaymentInfoViewModelFactory(
                config,
                this.network,
                dispatchers
        );

        PaymentCancelViewModelFactory paymentCancelViewModelFactory = new PaymentCancelViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.session
        );

        PhoneNumberAuthViewModelFactory phoneNumberAuthViewModelFactory = new PhoneNumberAuthViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.clock,
                analytics
        );

        PaymentBindingViewModelFactory paymentBindingViewModelFactory = new PaymentBindingViewModelFactory(
                dispatchers,
                config,
                this.network,
                this.clock
        );

        BankAppLinkResolverFactory bankAppLinkResolverFactory = new BankAppLinkResolverFactory(
                dispatchers,
                config,
                this.network,
                this.clock,
                this.session
        );

        ViewModelEventHandlerFactory viewModelEventHandlerFactory = new ViewModelEventHandlerFactory(
                dispatchers,
                config,
                this.network,
                this.session,
                contextFactory
        );

        // factories keyed by the view model class they create
        AbstractMapFactory.Builder builder = new ProviderMapFactory.Builder<>(35);
        // Each factory passes through LazyFactory2.of before going in. All 35 keys are distinct
        // classes, matching the 35 given to the builder.
        builder.put(PaymentViewModel.class, LazyFactory2.of(paymentViewModelFactory));
        builder.put(BnplShareViewModel.class, LazyFactory2.of(aggregateProvider));
        builder.put(PaymentPlanViewModel.class, LazyFactory2.of(paymentPlanViewModelFactory));
        builder.put(BnplViewModel.class, LazyFactory2.of(bnplViewModelFactory));
        builder.put(SpayOrderViewModel.class, LazyFactory2.of(spayOrderViewModelFactory));
        builder.put(OrderScreenViewModel.class, LazyFactory2.of(orderScreenViewModelFactory));
        builder.put(CardsViewModel.class, LazyFactory2.of(cardsViewModelFactory));
        builder.put(BankSelectionViewModel.class, LazyFactory2.of(bankSelectionViewModelFactory));
        builder.put(PaymentMethodsViewModel.class, LazyFactory2.of(paymentMethodsViewModelFactory));
        builder.put(PaymentErrorViewModel.class, LazyFactory2.of(paymentErrorViewModelFactory));
        builder.put(LoyaltyViewModel.class, LazyFactory2.of(loyaltyViewModelFactory));
        builder.put(CountdownViewModel.class, LazyFactory2.of(countdownViewModelFactory));
        builder.put(OtpViewModel.class, LazyFactory2.of(otpViewModelFactory));
        builder.put(CallbackHolder.class, LazyFactory2.of(callbackHolderFactory));
        builder.put(PaymentOrderViewModel.class, LazyFactory2.of(paymentOrderViewModelFactory));
        builder.put(PaymentResultViewModel.class, LazyFactory2.of(paymentResultViewModelFactory));
        builder.put(ProfileViewModel.class, LazyFactory2.of(profileViewModelFactory));
        builder.put(PaymentSuccessViewModel.class, LazyFactory2.of(paymentSuccessViewModelFactory));
        builder.put(ScreenState2.class, LazyFactory2.of(screenStateFactory));
        builder.put(PaymentProcessViewModel.class, LazyFactory2.of(paymentProcessViewModelFactory));
        builder.put(FraudMonViewModel2.class, LazyFactory2.of(fraudMonViewModel2Factory));
        builder.put(PaymentStatusViewModel.class, LazyFactory2.of(paymentStatusViewModelFactory));
        builder.put(FraudMonDeclineViewModel.class, LazyFactory2.of(fraudMonDeclineViewModelFactory));
        builder.put(FraudMonViewModel.class, LazyFactory2.of(fraudMonViewModelFactory));
        builder.put(PaymentDetailsViewModel.class, LazyFactory2.of(paymentDetailsViewModelFactory));
        builder.put(PaymentConfirmViewModel.class, LazyFactory2.of(paymentConfirmViewModelFactory));
        builder.put(PaymentRetryViewModel.class, LazyFactory2.of(paymentRetryViewModelFactory));
        builder.put(StatusErrorEventHandler.class, LazyFactory2.of(statusErrorEventHandlerFactory));
        builder.put(PaymentLimitsViewModel.class, LazyFactory2.of(paymentLimitsViewModelFactory));
        builder.put(PaymentInfoViewModel.class, LazyFactory2.of(paymentInfoViewModelFactory));
        builder.put(PaymentCancelViewModel.class, LazyFactory2.of(paymentCancelViewModelFactory));
        builder.put(PhoneNumberAuthViewModel.class, LazyFactory2.of(phoneNumberAuthViewModelFactory));
        builder.put(PaymentBindingViewModel.class, LazyFactory2.of(paymentBindingViewModelFactory));
        builder.put(BankAppLinkResolver.class, LazyFactory2.of(bankAppLinkResolverFactory));
        builder.put(ViewModelEventHandler.class, LazyFactory2.of(viewModelEventHandlerFactory));
        ProviderMapFactory viewModelMap = new ProviderMapFactory<>(builder.map);
        // After the constructor returns, the registered factories are reachable from this
        // component only through this provider.
        this.viewModelFactories = LazyValue2.of(LazyFactory2.of(new ViewModelFactoryProvider(viewModelMap, 1)));
    }

    /**
     * Builds a new PaymentRepository and PaymentInteractor on each call. The two StateHolder
     * objects and the EventQueue are created fresh, so no two returned interactors share them.
     * Every provider result is cast, so a provider yielding another type throws
     * ClassCastException.
     */
    public final PaymentInteractor createInteractor() {
        AppModule appModule = this.appModule;
        BaseProvider configProvider = appModule.configProvider;
        // configProvider is read here and again for the repository. Whether both reads give one
        // instance depends on the module's provider.
        SdkConfig config = (SdkConfig) configProvider.get();
        PaymentClock paymentClock = (PaymentClock) clock.get();
        BaseProvider sessionStorageProvider = appModule.sessionStorageProvider;
        SessionStorage sessionStorage = (SessionStorage) sessionStorageProvider.get();
        Analytics analytics = (Analytics) appModule.analyticsProvider.get();
        AppLogger logger = (AppLogger) appModule.loggerProvider.get();
        ResourceCache cache = (ResourceCache) resourceCache.get();
        // getEnvironment is likewise called twice, once for the interactor and once for the
        // repository.
        Environment environment = appModule.getEnvironment();
        PaymentApi api = (PaymentApi) this.repository.get();
        SdkConfig repositoryConfig = (SdkConfig) configProvider.get();
        SessionStorage repositorySessionStorage = (SessionStorage) sessionStorageProvider.get();
        Environment repositoryEnvironment = appModule.getEnvironment();
        // Two separate objects of one type. The repository takes them in this order, after the
        // api, config, storage and environment.
        StateHolder firstState = new StateHolder();
        StateHolder secondState = new StateHolder();
        EventQueue events = new EventQueue();
        PaymentRepository paymentRepository = new PaymentRepository(
                api,
                repositoryConfig,
                repositorySessionStorage,
                repositoryEnvironment,
                firstState,
                secondState,
                events
        );
        // The interactor gets the first set of reads, and the repository built just above carries
        // the second.
        return new PaymentInteractor(config, paymentClock, sessionStorage, analytics, logger, cache, environment,
                paymentRepository);
    }
}
