package unnamed;

/**
 * Each get() resolves the user, order and offers-section providers and builds a new
 * BannerDataFactory.
 */
public final class ProfileDependencyProvider implements InstanceFactory {
    public final InstanceProvider<BoundDataObserver> firstProvider;
    public final InstanceProvider<OrderStore> secondProvider;
    public final InstanceProvider<OffersSectionsRepository> thirdProvider;

    public ProfileDependencyProvider(UserModule userModule, OrderModule orderModule, OffersSectionsModule offersSectionsModule) {
        this.firstProvider = userModule;
        this.secondProvider = orderModule;
        this.thirdProvider = offersSectionsModule;
    }

    @Override
    public final Object get() {
        return new BannerDataFactory(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
