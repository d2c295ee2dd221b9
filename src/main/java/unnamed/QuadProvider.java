/*
 * A provider that assembles a new OrderingCheckoutUseCase on every get from four module providers.
 * It asks each module for its dependency in the order the constructor takes them.
 */
package unnamed;

public final class QuadProvider implements javax.inject.Provider {
    public final SessionFactory3 sessionFactory;
    public final OrderModule orderModule;
    public final CouponModule couponModule;
    public final LoyaltyModule2 loyaltyModule;

    public QuadProvider(SessionFactory3 sessionFactory3, OrderModule orderModule, CouponModule couponModule, LoyaltyModule2 loyaltyModule2) {
        this.sessionFactory = sessionFactory3;
        this.orderModule = orderModule;
        this.couponModule = couponModule;
        this.loyaltyModule = loyaltyModule2;
    }

    @Override
    public final Object get() {
        // Each module's result is cast to its expected type, so a module returning another type
        // throws ClassCastException before the use case is built.
        BindRepository bindRepository = (BindRepository) this.sessionFactory.get();
        OrderStore banStorage = (OrderStore) this.orderModule.get();
        DayTimeProvider dateTimeProvider = (DayTimeProvider) this.couponModule.get();
        OrderingComplexProductsUseCase orderingComplexProductsUseCase = (OrderingComplexProductsUseCase) this.loyaltyModule.get();
        return new OrderingCheckoutUseCase(bindRepository, banStorage, dateTimeProvider, orderingComplexProductsUseCase);
    }
}
