/*
 * Resolves seven dependencies from their providers in a fixed order and packs them into a new
 * DependencyBundle on every get call. The field names do not describe what the fields hold. For
 * example, menuProvider supplies an OrderingSourceHolder and addressProvider a DayTimeProvider, so
 * the declared types are the guide.
 */
package unnamed;

public final class DependencyBundleProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ProfileRepository> profileProvider;
    public final javax.inject.Provider<CartStore> cartProvider;
    public final javax.inject.Provider<OrderingSourceHolder> menuProvider;
    public final javax.inject.Provider<OrderStore> loyaltyProvider;
    public final javax.inject.Provider<CatalogRepository5> orderProvider;
    public final javax.inject.Provider<DayTimeProvider> addressProvider;
    public final javax.inject.Provider<OrderingComplexProductsUseCase> paymentProvider;

    /**
     * Each argument is a concrete module or factory, stored under the Provider type of its field,
     * so it must implement javax.inject.Provider.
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
        // Providers are queried in declaration order. If a provider returns an object of another
        // type, the cast on that line throws ClassCastException.
        ProfileRepository profile = (ProfileRepository) profileProvider.get();
        CartStore cart = (CartStore) cartProvider.get();
        OrderingSourceHolder menu = (OrderingSourceHolder) menuProvider.get();
        OrderStore loyalty = (OrderStore) loyaltyProvider.get();
        CatalogRepository5 order = (CatalogRepository5) orderProvider.get();
        DayTimeProvider address = (DayTimeProvider) addressProvider.get();
        OrderingComplexProductsUseCase payment = (OrderingComplexProductsUseCase) paymentProvider.get();

        // The positional order must match the DependencyBundle constructor; swapping two arguments
        // of the same type would still compile.
        return new DependencyBundle(profile, cart, menu, loyalty, order, address, payment);
    }
}
