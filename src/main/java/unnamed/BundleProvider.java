/*
 * Builds a DependencyBundle on demand from eight injected providers plus one provider read from
 * the static DependencyScope holder. The constructor only stores its arguments, and every provider
 * lookup happens inside get. Each get call therefore asks every provider again and returns a new
 * bundle.
 */
package unnamed;

public final class BundleProvider implements javax.inject.Provider {
  public final javax.inject.Provider<BoundDataObserver> userProvider;
  public final javax.inject.Provider<OfferOrderingRepository> configProvider;
  public final javax.inject.Provider<CartStore> cartProvider;
  public final javax.inject.Provider<OrderingSourceHolder> storeProvider;
  public final javax.inject.Provider<OrderStore> orderProvider;
  public final javax.inject.Provider<CatalogRepository5> menuProvider;
  public final javax.inject.Provider<DayTimeProvider> couponProvider;
  public final javax.inject.Provider<OrderingComplexProductsUseCase> loyaltyProvider;

  /**
   * Each module argument is kept as the javax.inject.Provider for the matching type.
   */
  public BundleProvider(UserModule userModule,
                        javax.inject.Provider offerRepositoryProvider,
                        CartModule cartModule,
                        SwitchProvider switchProvider,
                        OrderModule orderModule,
                        SessionFactory3 sessionFactory,
                        CouponModule couponModule,
                        LoyaltyModule2 loyaltyModule) {
    this.userProvider = userModule;
    this.configProvider = offerRepositoryProvider;
    this.cartProvider = cartModule;
    this.storeProvider = switchProvider;
    this.orderProvider = orderModule;
    this.menuProvider = sessionFactory;
    this.couponProvider = couponModule;
    this.loyaltyProvider = loyaltyModule;
  }

  /**
   * Values are fetched in the order of the bundle's constructor arguments. The coupon and loyalty
   * values are fetched last, while the argument list itself is evaluated.
   */
  @Override
  public final Object get() {
    BoundDataObserver user = this.userProvider.get();
    OfferOrderingRepository config = this.configProvider.get();
    CartStore cart = this.cartProvider.get();
    OrderingSourceHolder store = this.storeProvider.get();
    OrderStore order = this.orderProvider.get();
    CatalogRepository5 menu = this.menuProvider.get();
    // The scope holder does not come from a constructor argument. It is taken from
    // DependencyScope.holder.provider on each call and cast to ScopeHolder2, so any other type
    // there throws ClassCastException here.
    ScopeHolder2 scopeHolder = (ScopeHolder2) DependencyScope.holder.provider.get();
    return new DependencyBundle(user,
        config,
        cart,
        store,
        order,
        menu,
        scopeHolder,
        this.couponProvider.get(),
        this.loyaltyProvider.get());
  }
}
