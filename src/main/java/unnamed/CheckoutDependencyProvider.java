/*
 * Factory that builds a BannerViewModel on each get() call from three held providers: the
 * analytics tracker, the ordering-source holder and the order store, passed in that order. The
 * providers are stored behind the Provider interface, so their values are fetched only when get()
 * runs.
 */
package unnamed;

import dagger.internal.Provider;

public final class CheckoutDependencyProvider implements InstanceFactory {
    public final Provider<AnalyticsTracker> firstProvider;
    public final Provider<OrderingSourceHolder> secondProvider;
    public final Provider<OrderStore> thirdProvider;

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
