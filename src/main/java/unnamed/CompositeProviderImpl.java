/*
 * A provider that builds a new UseCaseHolder on every get call, using a source holder and a
 * dependency taken from its two providers in that order.
 */
package unnamed;

public final class CompositeProviderImpl implements javax.inject.Provider {
    public final javax.inject.Provider<OrderingSourceHolder> orderingSourceHolderProvider;
    public final javax.inject.Provider orderingDependencyProvider;

    public CompositeProviderImpl(SwitchProvider switchProvider, javax.inject.Provider orderingDependencyProvider) {
        this.orderingSourceHolderProvider = switchProvider;
        this.orderingDependencyProvider = orderingDependencyProvider;
    }

    @Override
    public final Object get() {
        OrderingSourceHolder sourceHolder = this.orderingSourceHolderProvider.get();
        // The second provider is untyped, so its value is cast, and a value of another type throws
        // ClassCastException here.
        OrderingDependency dependency = (OrderingDependency) this.orderingDependencyProvider.get();
        return new UseCaseHolder(sourceHolder, dependency);
    }
}
