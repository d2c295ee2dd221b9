/*
 * Factory that builds a new ServiceBundle on every get() from the current results of three
 * injected providers, passed in constructor order. Whether bundles share their parts depends on
 * what those providers return.
 */
package unnamed;

public final class ServiceBundleProvider implements InstanceFactory {
    public final InstanceProvider<ServiceHolder> firstProvider;
    public final InstanceProvider<BoundDataLiveDataProvider> secondProvider;
    public final InstanceProvider<OrderingSourceHolder> thirdProvider;

    public ServiceBundleProvider(ServiceHolderProvider serviceHolderProvider, OrderingFeatureProvider orderingFeatureProvider, SwitchProvider switchProvider) {
        this.firstProvider = serviceHolderProvider;
        this.secondProvider = orderingFeatureProvider;
        this.thirdProvider = switchProvider;
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        return new ServiceBundle(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
