package unnamed;

/**
 * Each get() resolves all three providers and builds a new BannerViewModel. Nothing is cached
 * here.
 */
public final class CheckoutDependencyProvider implements InstanceFactory {
    public final InstanceProvider<AnalyticsTracker> firstProvider;
    public final InstanceProvider<OrderingSourceHolder> secondProvider;
    public final InstanceProvider<OrderStore> thirdProvider;

    public CheckoutDependencyProvider(DependencyGraph.AnalyticsTrackerProvider analyticsTrackerProvider, SwitchProvider switchProvider, OrderModule orderModule) {
        this.firstProvider = analyticsTrackerProvider;
        this.secondProvider = switchProvider;
        this.thirdProvider = orderModule;
    }

    @Override
    public final Object get() {
        return new BannerViewModel(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
