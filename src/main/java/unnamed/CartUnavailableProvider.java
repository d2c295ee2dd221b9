/*
 * Factory that builds a new UnavailableCartViewModel on each get() call by taking one value from
 * each of seven held providers, in constructor order. The constructor accepts concrete module and
 * provider classes and keeps them behind the Provider interface, so no dependency is fetched until
 * get() runs.
 */
package unnamed;

import dagger.internal.Provider;

public final class CartUnavailableProvider implements InstanceFactory {
    public final Provider<OrderStore> firstProvider;
    public final Provider<AddressRepository> secondProvider;
    /**
     * Held as a raw MultiProvider, so its result is untyped and has to be cast to CartStateSource
     * in get().
     */
    public final MultiProvider thirdProvider;
    public final Provider<OrderingCatalogNodesUseCase> fourthProvider;
    public final Provider<CatalogRepository> fifthProvider;
    public final Provider<EditTokenChecker> sixthProvider;
    public final Provider<AnalyticsTracker> seventhProvider;

    public CartUnavailableProvider(OrderModule orderModule, AddressRepositoryProvider addressRepositoryProvider, MultiProvider multiProvider, CatalogNodesProvider catalogNodesProvider, CompositeStateFactory compositeStateFactory, EditTokenCheckerProvider editTokenCheckerProvider, DependencyGraph.AnalyticsTrackerProvider analyticsTrackerProvider) {
        this.firstProvider = orderModule;
        this.secondProvider = addressRepositoryProvider;
        this.thirdProvider = multiProvider;
        this.fourthProvider = catalogNodesProvider;
        this.fifthProvider = compositeStateFactory;
        this.sixthProvider = editTokenCheckerProvider;
        this.seventhProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the view model constructor. If the MultiProvider yields
        // anything other than a CartStateSource, this call fails with ClassCastException.
        return new ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel(this.firstProvider.get(), this.secondProvider.get(), (CartStateSource) this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get(), this.seventhProvider.get());
    }
}
