/*
 * Dependency-injection provider that builds a new CatalogComboSource on each get(), taking one
 * value from each of five injected providers.
 */
package unnamed;

public final class ProviderFactory23 implements javax.inject.Provider {
    public final javax.inject.Provider<OrderingAvailabilityProvider> gsProvider;
    public final javax.inject.Provider<DayTimeProvider> baProvider;
    public final javax.inject.Provider<OrderStore> uoProvider;
    public final javax.inject.Provider<OrderingComplexProductsUseCase> yjProvider;
    public final javax.inject.Provider<CatalogRepository5> wjProvider;

    public ProviderFactory23(SessionFactory3 sessionFactory, OrderModule orderModule, DualProvider2 dualProvider2,
                             CouponModule couponModule, LoyaltyModule2 loyaltyModule) {
        // Constructor arguments are assigned to fields in a different order than they are
        // declared: sessionFactory goes to wjProvider, orderModule to uoProvider, and so on.
        this.wjProvider = sessionFactory;
        this.uoProvider = orderModule;
        this.gsProvider = dualProvider2;
        this.baProvider = couponModule;
        this.yjProvider = loyaltyModule;
    }

    @Override
    public final Object get() {
        // Values are passed in the order wj, uo, gs, ba, yj, which differs from the constructor's
        // parameter order.
        return new CatalogComboSource(this.wjProvider.get(), this.uoProvider.get(), this.gsProvider.get(),
                this.baProvider.get(), this.yjProvider.get());
    }
}
