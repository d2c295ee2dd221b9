/*
 * Dependency-injection provider that builds a FraudMonViewModel2 on every get() call. It asks each
 * of its seven providers for a value in field order, casts each result to the matching constructor
 * parameter type and passes them in the same order. Nothing is cached here, so each call yields a
 * new view model.
 */
package unnamed;

public final class FraudMonViewModel2Provider implements javax.inject.Provider {
   public final FeatureDependenciesProvider featureDependenciesProvider;

   public final javax.inject.Provider screenStateProvider;

   public final ProviderFactory26 bnplSessionResetProvider;

   public final javax.inject.Provider effectHandlerProvider;

   public final javax.inject.Provider repositoryProvider;

   public final javax.inject.Provider analyticsProvider;

   public final javax.inject.Provider storageProvider;

   /**
    * Arguments are stored as passed. effectHandlerProvider and repositoryProvider share the type
    * javax.inject.Provider, so swapping them at the call site still compiles and only fails with
    * ClassCastException when get() casts the results.
    */
   public FraudMonViewModel2Provider(FeatureDependenciesProvider featureDependenciesProvider, javax.inject.Provider screenStateProvider, ProviderFactory26 bnplSessionResetProvider, javax.inject.Provider effectHandlerProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider storageProvider) {
      this.featureDependenciesProvider = featureDependenciesProvider;
      this.screenStateProvider = screenStateProvider;
      this.bnplSessionResetProvider = bnplSessionResetProvider;
      this.effectHandlerProvider = effectHandlerProvider;
      this.repositoryProvider = repositoryProvider;
      this.analyticsProvider = analyticsProvider;
      this.storageProvider = storageProvider;
   }

   /**
    * A provider that throws stops construction, and no view model is made. Whether dependencies
    * are shared between view models depends only on what each provider returns.
    */
   @Override
   public final Object get() {
      FeatureDependencies dependencies = (FeatureDependencies)this.featureDependenciesProvider.get();
      ScreenState3 state = (ScreenState3)this.screenStateProvider.get();
      BnplSessionReset bnplSessionReset = (BnplSessionReset)this.bnplSessionResetProvider.get();
      EffectHandler effectHandler = (EffectHandler)this.effectHandlerProvider.get();
      FraudMonRepository repository = (FraudMonRepository)this.repositoryProvider.get();
      FraudMonAnalytics analytics = (FraudMonAnalytics)this.analyticsProvider.get();
      FraudMonStorage storage = (FraudMonStorage)this.storageProvider.get();
      return new FraudMonViewModel2(dependencies, state, bnplSessionReset, effectHandler, repository, analytics, storage);
   }
}
