package unnamed;

public final class ProviderFactory23 implements Provider6 {
    public final Provider3<OrderingAvailabilityProvider> gsProvider;
    public final Provider3<DayTimeProvider> baProvider;
    public final Provider3<OrderStore> uoProvider;
    public final Provider3<OrderingComplexProductsUseCase> yjProvider;
    public final Provider3<CatalogRepository5> wjProvider;

    public ProviderFactory23(SessionFactory3 sessionFactory, OrderModule orderModule, DualProvider2 dualProvider2,
                             CouponModule couponModule, LoyaltyModule2 loyaltyModule) {
        this.wjProvider = sessionFactory;
        this.uoProvider = orderModule;
        this.gsProvider = dualProvider2;
        this.baProvider = couponModule;
        this.yjProvider = loyaltyModule;
    }

    @Override
    public final Object get() {
        return new CatalogComboSource(this.wjProvider.get(), this.uoProvider.get(), this.gsProvider.get(),
                this.baProvider.get(), this.yjProvider.get());
    }
}
