/*
 * Injection provider that resolves eight dependencies and bundles them into a new ViewModelBundle
 * on each get. It holds each source behind the generic provider interface, typed by what it
 * supplies, and calls every one exactly once per get.
 */
package unnamed;

public final class MultiDependencyFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Controller> controllerProvider;
    public final javax.inject.Provider<CityLocationSource> cityLocationSourceProvider;
    public final javax.inject.Provider<ValueHolder10> restaurantRepositoryProvider;
    public final javax.inject.Provider<PermissionChecker> permissionCheckerProvider;
    public final javax.inject.Provider<CurrentCityProvider> currentCityProvider;
    public final javax.inject.Provider<ValueHolder9> valueHolderProvider;
    public final javax.inject.Provider<OrderingSourceHolder> orderingSourceHolderProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Parameters come in a different order from the fields. The component provider supplies the
     * city location source, FactoryProvider5 the restaurant repository, and SwitchProvider the
     * ordering source holder. ConfigProvider3 supplies the current city and EntityProvider2 the
     * value holder.
     */
    public MultiDependencyFactory(MainComponent.AnalyticsTrackerProvider analyticsTrackerProvider,
            MainComponent.ComponentProvider cityLocationSourceProvider,
            MainComponent.ControllerProvider controllerProvider,
            MainComponent.PermissionCheckerProvider permissionCheckerProvider,
            FactoryProvider5 restaurantRepositoryProvider,
            SwitchProvider orderingSourceHolderProvider,
            ConfigProvider3 currentCityProvider,
            EntityProvider2 valueHolderProvider) {
        super();
        this.controllerProvider = controllerProvider;
        this.cityLocationSourceProvider = cityLocationSourceProvider;
        this.restaurantRepositoryProvider = restaurantRepositoryProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.currentCityProvider = currentCityProvider;
        this.valueHolderProvider = valueHolderProvider;
        this.orderingSourceHolderProvider = orderingSourceHolderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in field order, which differs from the order they are passed on
        // below.
        Controller controller = controllerProvider.get();
        CityLocationSource cityLocationSource = cityLocationSourceProvider.get();
        ValueHolder10 restaurantRepository = restaurantRepositoryProvider.get();
        PermissionChecker permissionChecker = permissionCheckerProvider.get();
        CurrentCityProvider currentCity = currentCityProvider.get();
        ValueHolder9 valueHolder = valueHolderProvider.get();
        OrderingSourceHolder orderingSourceHolder = orderingSourceHolderProvider.get();
        AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
        // ViewModelBundle takes the tracker first and the controller and permission checker last;
        // keep this order when adding arguments.
        return new ViewModelBundle(analyticsTracker,
                cityLocationSource,
                restaurantRepository,
                currentCity,
                valueHolder,
                orderingSourceHolder,
                controller,
                permissionChecker);
    }
}
