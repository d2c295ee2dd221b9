package unnamed;

public final class DependencyBundleProvider implements Provider6 {
    public final Provider3<ProfileRepository> profileProvider;
    public final Provider3<CartStore> cartProvider;
    public final Provider3<OrderingSourceHolder> menuProvider;
    public final Provider3<OrderStore> loyaltyProvider;
    public final Provider3<CatalogRepository5> orderProvider;
    public final Provider3<DayTimeProvider> addressProvider;
    public final Provider3<OrderingComplexProductsUseCase> paymentProvider;

    /**
     * Go by the declared types, not the names. For example, loyaltyProvider supplies an
     * OrderStore, orderProvider a CatalogRepository5 and addressProvider a DayTimeProvider.
     */
    public DependencyBundleProvider(
            ProviderFactory17 profileProvider,
            CartModule cartProvider,
            SwitchProvider menuProvider,
            OrderModule loyaltyProvider,
            SessionFactory3 orderProvider,
            CouponModule addressProvider,
            LoyaltyModule2 paymentProvider
    ) {
        this.profileProvider = profileProvider;
        this.cartProvider = cartProvider;
        this.menuProvider = menuProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.orderProvider = orderProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
    }

    @Override
    public final Object get() {
        ProfileRepository profile = (ProfileRepository) profileProvider.get();
        CartStore cart = (CartStore) cartProvider.get();
        OrderingSourceHolder menu = (OrderingSourceHolder) menuProvider.get();
        OrderStore loyalty = (OrderStore) loyaltyProvider.get();
        CatalogRepository5 order = (CatalogRepository5) orderProvider.get();
        DayTimeProvider address = (DayTimeProvider) addressProvider.get();
        OrderingComplexProductsUseCase payment = (OrderingComplexProductsUseCase) paymentProvider.get();

        return new DependencyBundle(profile, cart, menu, loyalty, order, address, payment);
    }
}
