/*
 * Factory that creates a new AdventOfferOpenerViewModel on each get call. The five providers are
 * queried in field order, and their results are passed straight to the constructor.
 */
package unnamed;

public final class ProviderFactory24 implements Provider4 {
    public final ValueHolderProvider valueHolderProvider;
    public final InstanceProvider<OffersRepository2> offersRepositoryProvider;
    public final DualProvider orderingRepositoryProvider;
    public final InstanceProvider<AnalyticsTracker> analyticsTrackerProvider;
    public final InstanceProvider<DelegateHolder> delegateHolderProvider;

    public ProviderFactory24(ValueHolderProvider valueHolderProvider, OffersRepositoryProvider offersRepositoryProvider, DualProvider dualProvider, AppComponents.FeatureComponent featureComponent, DelegateHolderProvider delegateHolderProvider) {
        this.valueHolderProvider = valueHolderProvider;
        this.offersRepositoryProvider = offersRepositoryProvider;
        this.orderingRepositoryProvider = dualProvider;
        // The feature component serves as the analytics tracker provider.
        this.analyticsTrackerProvider = featureComponent;
        this.delegateHolderProvider = delegateHolderProvider;
    }

    @Override
    public final Object get() {
        // A new view model is built on every call; whether the dependencies are shared across
        // calls depends on each provider's own get behaviour.
        ValueHolder valueHolder = (ValueHolder) this.valueHolderProvider.get();
        OffersRepository2 offersRepository2 = this.offersRepositoryProvider.get();
        OrderingRepository orderingRepository = (OrderingRepository) this.orderingRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        DelegateHolder delegateHolder = this.delegateHolderProvider.get();
        return new AdventOfferOpenerViewModel(valueHolder, offersRepository2, orderingRepository, analyticsTracker, delegateHolder);
    }
}
