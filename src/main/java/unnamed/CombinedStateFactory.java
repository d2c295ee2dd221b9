package unnamed;

/**
 * Provider that builds a new LoyaltyWidgetInteractor on each get call. It pulls an
 * OrderingSourceHolder from the first provider and a LoyaltyBonusesFetcher from the second, and
 * the casts fail if those providers return other types.
 */
public final class CombinedStateFactory implements javax.inject.Provider {

    public final SwitchProvider userSource;
    public final CompositeServiceProvider cardSource;

    public CombinedStateFactory(SwitchProvider switchProvider, CompositeServiceProvider compositeServiceProvider) {
        this.userSource = switchProvider;
        this.cardSource = compositeServiceProvider;
    }

    @Override
    public final Object get() {
        OrderingSourceHolder orderingSourceHolder = (OrderingSourceHolder) this.userSource.get();
        LoyaltyBonusesFetcher loyaltyBonusesFetcher = (LoyaltyBonusesFetcher) this.cardSource.get();
        return new LoyaltyWidgetInteractor(orderingSourceHolder, loyaltyBonusesFetcher);
    }
}
