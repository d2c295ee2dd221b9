package unnamed;

/**
 * Builds a DependencyBundle from eight injected providers plus a shared scope holder. Each get
 * creates a new bundle and asks every provider again.
 */
public final class BundleProvider implements Provider6 {
  public final Provider3<BoundDataObserver> userProvider;
  public final Provider3<OfferOrderingRepository> configProvider;
  public final Provider3<CartStore> cartProvider;
  public final Provider3<OrderingSourceHolder> storeProvider;
  public final Provider3<OrderStore> orderProvider;
  public final Provider3<CatalogRepository5> menuProvider;
  public final Provider3<DayTimeProvider> couponProvider;
  public final Provider3<OrderingComplexProductsUseCase> loyaltyProvider;

  /**
   * Each module argument is kept as the Provider3 for the matching type.
   */
  public BundleProvider(UserModule userModule,
                        ComponentGraph.OfferRepositoryProvider offerRepositoryProvider,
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

  @Override
  public final Object get() {
    BoundDataObserver user = this.userProvider.get();
    OfferOrderingRepository config = this.configProvider.get();
    CartStore cart = this.cartProvider.get();
    OrderingSourceHolder store = this.storeProvider.get();
    OrderStore order = this.orderProvider.get();
    CatalogRepository5 menu = this.menuProvider.get();
    // The scope holder comes from the static DependencyScope, not from a constructor argument. The
    // bundle's argument order must match its constructor.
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
