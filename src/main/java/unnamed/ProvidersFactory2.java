/*
 * Builds a new OrderingMenuViewModel2 on each get call by taking one value from each of nine
 * providers and passing them to its constructor in that order. The field names do not match what
 * the fields supply; for example, userProvider supplies the AnalyticsTracker, so the constructor's
 * parameter types and the casts in get show what each field holds.
 */
package unnamed;

public final class ProvidersFactory2 implements javax.inject.Provider {
   public final javax.inject.Provider<AnalyticsTracker> userProvider;
   public final javax.inject.Provider<OrderingCatalogNodesUseCase> sessionProvider;
   public final javax.inject.Provider<CartRepository2> storageProvider;
   public final javax.inject.Provider<StorageAccessor> analyticsProvider;
   public final javax.inject.Provider<OrderStore> configProvider;
   public final javax.inject.Provider<AddressRepository> paymentProvider;
   public final javax.inject.Provider<OrderingDependency> localeProvider;
   /**
    * This is the only field not typed as javax.inject.Provider, so its get result is cast to
    * ProductAvailabilityChecker below.
    */
   public final DependencyProvider4 authRepository;
   public final javax.inject.Provider<OrderingSourceHolder> networkProvider;

   /**
    * Each argument is stored in the field of the same name, and each is typed by a concrete
    * provider class; for example, a SwitchProvider feeds networkProvider.
    */
   public ProvidersFactory2(
      AppProviders.AnalyticsTrackerProvider userProvider,
      CatalogNodesUseCaseProvider sessionProvider,
      CartRepositoryProvider storageProvider,
      AppProviders.StorageAccessorProvider analyticsProvider,
      OrderStoreProvider configProvider,
      AddressRepositoryProvider paymentProvider,
      OrderingDependencyProvider localeProvider,
      DependencyProvider4 authRepository,
      SwitchProvider networkProvider
   ) {
      this.userProvider = userProvider;
      this.sessionProvider = sessionProvider;
      this.storageProvider = storageProvider;
      this.analyticsProvider = analyticsProvider;
      this.configProvider = configProvider;
      this.paymentProvider = paymentProvider;
      this.localeProvider = localeProvider;
      this.authRepository = authRepository;
      this.networkProvider = networkProvider;
   }

   /**
    * Providers are called in the order of the view model's constructor parameters, and if any
    * provider throws, no view model is built.
    */
   @Override
   public final Object get() {
      AnalyticsTracker tracker = this.userProvider.get();
      OrderingCatalogNodesUseCase catalogNodes = this.sessionProvider.get();
      CartRepository2 cartRepository = this.storageProvider.get();
      StorageAccessor storageAccessor = this.analyticsProvider.get();
      OrderStore orderStore = this.configProvider.get();
      AddressRepository addressRepository = this.paymentProvider.get();
      OrderingDependency orderingDependency = this.localeProvider.get();
      // A DependencyProvider4 that returns anything other than a ProductAvailabilityChecker fails
      // here with ClassCastException.
      ProductAvailabilityChecker availabilityChecker = (ProductAvailabilityChecker)this.authRepository.get();
      OrderingSourceHolder sourceHolder = this.networkProvider.get();
      return new OrderingMenuViewModel2(tracker, catalogNodes, cartRepository, storageAccessor, orderStore, addressRepository, orderingDependency, availabilityChecker, sourceHolder);
   }
}
