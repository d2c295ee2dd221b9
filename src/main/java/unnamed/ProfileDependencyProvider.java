/*
 * Factory that builds a BannerDataFactory on each get() call from three providers, passed in
 * order: the user module, the order module and the offers-sections module. They are stored behind
 * the Provider interface, so their values are fetched only when get() runs.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProfileDependencyProvider implements InstanceFactory {
    public final Provider<BoundDataObserver> firstProvider;
    public final Provider<OrderStore> secondProvider;
    public final Provider<OffersSectionsRepository> thirdProvider;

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
