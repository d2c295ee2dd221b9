/*
 * Provider that assembles a ServiceBundle from eighteen dependency sources. The constructor only
 * stores each source. Each get call asks every source for its value in field order, casts it to
 * the type the ServiceBundle constructor expects, and passes the eighteen values by position.
 * Nothing is cached here, so whether values are shared across calls depends on the sources.
 */
package unnamed;

public final class ServiceBundleProvider implements javax.inject.Provider {
    /**
     * Sources kept as plain javax.inject.Provider; get casts their results, so a source that
     * yields the wrong type fails only when get runs.
     */
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider screenStateProvider;
    public final javax.inject.Provider effectHandlerProvider;
    /**
     * Sources kept as their concrete provider types; get still casts each result to the service
     * type.
     */
    public final OrderingRepositoryProvider orderingRepositoryProvider;
    public final ProviderFactory26 configSourceProvider;
    public final javax.inject.Provider sessionStorageProvider;
    public final ViewModelDependencyProvider viewModelDependencyProvider;
    public final MetricsReporterProvider metricsReporterProvider;
    public final FeatureFlagsProvider featureFlagsProvider;
    public final GeoLocatorProvider geoLocatorProvider;
    public final MapFacadeProvider mapFacadeProvider;
    public final FormatHelperProvider formatHelperProvider;
    public final ContextProvider4 contextHolderProvider;
    public final AccountCacheProvider accountCacheProvider;
    /**
     * Like the first three fields, these four sources are untyped, and get casts their results to
     * QdsSnackbarMessenger, LocaleResolver, AppHealthMonitor and FlowLauncher.
     */
    public final javax.inject.Provider snackbarMessengerProvider;
    public final javax.inject.Provider localeResolverProvider;
    public final javax.inject.Provider healthMonitorProvider;
    public final javax.inject.Provider flowLauncherProvider;

    /**
     * Several parameters are typed javax.inject.Provider and are stored in fields of that type.
     */
    public ServiceBundleProvider(javax.inject.Provider dispatcherProvider, javax.inject.Provider screenStateProvider, javax.inject.Provider effectHandlerProvider, OrderingRepositoryProvider orderingRepositoryProvider, ProviderFactory26 configSourceProvider, javax.inject.Provider sessionStorageProvider, ViewModelDependencyProvider viewModelDependencyProvider, MetricsReporterProvider metricsReporterProvider, FeatureFlagsProvider featureFlagsProvider, GeoLocatorProvider geoLocatorProvider, MapFacadeProvider mapFacadeProvider, FormatHelperProvider formatHelperProvider, ContextProvider4 contextHolderProvider, AccountCacheProvider accountCacheProvider, javax.inject.Provider snackbarMessengerProvider, javax.inject.Provider localeResolverProvider, javax.inject.Provider healthMonitorProvider, javax.inject.Provider flowLauncherProvider) {
        // Each parameter goes to the field of the same name. Callers must pass sources in this
        // exact order, since the compiler cannot tell adjacent Provider-typed parameters apart.
        this.dispatcherProvider = dispatcherProvider;
        this.screenStateProvider = screenStateProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.orderingRepositoryProvider = orderingRepositoryProvider;
        this.configSourceProvider = configSourceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
        this.viewModelDependencyProvider = viewModelDependencyProvider;
        this.metricsReporterProvider = metricsReporterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.geoLocatorProvider = geoLocatorProvider;
        this.mapFacadeProvider = mapFacadeProvider;
        this.formatHelperProvider = formatHelperProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.accountCacheProvider = accountCacheProvider;
        this.snackbarMessengerProvider = snackbarMessengerProvider;
        this.localeResolverProvider = localeResolverProvider;
        this.healthMonitorProvider = healthMonitorProvider;
        this.flowLauncherProvider = flowLauncherProvider;
    }

    @Override
    public final Object get() {
        // Each source's get is called once per call, left to right in argument order; a source
        // that throws aborts the build before ServiceBundle is constructed.
        return new ServiceBundle((DispatcherProvider) dispatcherProvider.get(), (ScreenState3) screenStateProvider.get(), (EffectHandler) effectHandlerProvider.get(), (OrderingRepository) orderingRepositoryProvider.get(), (ConfigSource) configSourceProvider.get(), (SessionStorage) sessionStorageProvider.get(), (ViewModelDependency) viewModelDependencyProvider.get(), (MetricsReporter) metricsReporterProvider.get(), (FeatureFlags) featureFlagsProvider.get(), (GeoLocator) geoLocatorProvider.get(), (MapFacade) mapFacadeProvider.get(), (FormatHelper) formatHelperProvider.get(), (ContextHolder) contextHolderProvider.get(), (AccountCache) accountCacheProvider.get(), (QdsSnackbarMessenger) snackbarMessengerProvider.get(), (LocaleResolver) localeResolverProvider.get(), (AppHealthMonitor) healthMonitorProvider.get(), (FlowLauncher) flowLauncherProvider.get());
    }
}
