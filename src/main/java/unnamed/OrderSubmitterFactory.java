/*
 * Injection factory that builds a new OrderSubmitter on each get call. It keeps two modules and
 * six providers and resolves every one of them at get time, not at construction. Each submitter
 * therefore receives whatever instances those providers hand out at that moment.
 */
package unnamed;

public final class OrderSubmitterFactory implements InstanceFactory {
    /**
     * The modules are read through their own get methods, and their results are cast to
     * OrderSource and CheckoutConfig; any other type fails at get with ClassCastException.
     */
    public final OrderSourceModule orderSourceModule;
    public final CheckoutConfigModule checkoutConfigModule;
    public final javax.inject.Provider<OrderItemMapper> orderItemMapperProvider;
    public final javax.inject.Provider<OrderRequestBuilder> orderRequestBuilderProvider;
    public final javax.inject.Provider<DependencyHolder6> dependencyHolderProvider;
    public final javax.inject.Provider<BoundDataObserver> boundDataObserverProvider;
    public final javax.inject.Provider<OrderingProductBuilder> orderingProductBuilderProvider;
    public final javax.inject.Provider<ProfileSource> profileSourceProvider;

    public OrderSubmitterFactory(OrderSourceModule orderSourceModule, CheckoutConfigModule checkoutConfigModule, ItemMapper2 itemMapper2, OrderRequestBuilderProvider orderRequestBuilderProvider, SingleDependencyProvider singleDependencyProvider, UserModule userModule, OrderingProductBuilderProvider orderingProductBuilderProvider, ProfileSourceProvider profileSourceProvider) {
        this.orderSourceModule = orderSourceModule;
        this.checkoutConfigModule = checkoutConfigModule;
        // Provider fields are filled from differently named concrete types, e.g. UserModule
        // supplies the BoundDataObserver and SingleDependencyProvider supplies DependencyHolder6.
        this.orderItemMapperProvider = itemMapper2;
        this.orderRequestBuilderProvider = orderRequestBuilderProvider;
        this.dependencyHolderProvider = singleDependencyProvider;
        this.boundDataObserverProvider = userModule;
        this.orderingProductBuilderProvider = orderingProductBuilderProvider;
        this.profileSourceProvider = profileSourceProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the OrderSubmitter constructor order: order source, checkout config,
        // item mapper, request builder, dependency holder, data observer, product builder, profile
        // source.
        return new OrderSubmitter((OrderSource) this.orderSourceModule.get(), (CheckoutConfig) this.checkoutConfigModule.get(), this.orderItemMapperProvider.get(), this.orderRequestBuilderProvider.get(), this.dependencyHolderProvider.get(), this.boundDataObserverProvider.get(), this.orderingProductBuilderProvider.get(), this.profileSourceProvider.get());
    }
}
