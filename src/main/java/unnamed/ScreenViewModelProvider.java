/*
 * A provider that builds a new ScreenViewModel on each get, drawing its ten dependencies from the
 * providers passed to the constructor. Each dependency is requested again on every get, so whether
 * instances are shared between view models depends on each underlying provider. The dependencies
 * are fetched in constructor-parameter order and passed to ScreenViewModel in that same order.
 * Nothing is cached here: two calls to get return two distinct view models.
 */
package unnamed;

public final class ScreenViewModelProvider implements javax.inject.Provider {
   /**
    * Typed as RouterProvider but used only through get(), like the plain javax.inject providers.
    */
   public final RouterProvider routerProvider;
   public final javax.inject.Provider dialogHelperProvider;
   public final javax.inject.Provider errorHandlerProvider;
   public final javax.inject.Provider paymentRepositoryProvider;
   public final javax.inject.Provider stringResourcesProvider;
   public final javax.inject.Provider sessionStoreProvider;
   public final javax.inject.Provider eventLoggerProvider;
   public final javax.inject.Provider featureFlagsProvider;
   public final javax.inject.Provider configStoreProvider;
   /**
    * Typed as TimeHelperFactory, but only its get() is used, and the result is cast to TimeHelper.
    */
   public final TimeHelperFactory timeHelperProvider;

   public ScreenViewModelProvider(RouterProvider routerProvider, javax.inject.Provider dialogHelperProvider, javax.inject.Provider errorHandlerProvider, javax.inject.Provider paymentRepositoryProvider, javax.inject.Provider stringResourcesProvider, javax.inject.Provider sessionStoreProvider, javax.inject.Provider eventLoggerProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider configStoreProvider, TimeHelperFactory timeHelperProvider) {
      this.routerProvider = routerProvider;
      this.dialogHelperProvider = dialogHelperProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.paymentRepositoryProvider = paymentRepositoryProvider;
      this.stringResourcesProvider = stringResourcesProvider;
      this.sessionStoreProvider = sessionStoreProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.featureFlagsProvider = featureFlagsProvider;
      this.configStoreProvider = configStoreProvider;
      this.timeHelperProvider = timeHelperProvider;
   }

   @Override
   public final Object get() {
      // Each result is cast to its expected type, so a provider that returns the wrong type throws
      // ClassCastException here and no view model is built; providers earlier in the sequence have
      // already been called by then.
      Router router = (Router)this.routerProvider.get();
      DialogHelper dialogHelper = (DialogHelper)this.dialogHelperProvider.get();
      ErrorHandler errorHandler = (ErrorHandler)this.errorHandlerProvider.get();
      PaymentRepository paymentRepository = (PaymentRepository)this.paymentRepositoryProvider.get();
      StringResources stringResources = (StringResources)this.stringResourcesProvider.get();
      SessionStore sessionStore = (SessionStore)this.sessionStoreProvider.get();
      EventLogger eventLogger = (EventLogger)this.eventLoggerProvider.get();
      FeatureFlags featureFlags = (FeatureFlags)this.featureFlagsProvider.get();
      ConfigStore configStore = (ConfigStore)this.configStoreProvider.get();
      TimeHelper timeHelper = (TimeHelper)this.timeHelperProvider.get();
      // The ten arguments must follow the order of the ScreenViewModel constructor parameters.
      return new ScreenViewModel(router, dialogHelper, errorHandler, paymentRepository, stringResources,
            sessionStore, eventLogger, featureFlags, configStore, timeHelper);
   }
}
