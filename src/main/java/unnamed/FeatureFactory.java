/*
 * Provides a new RestaurantSource built from a data source merger, the nearby restaurants
 * repository, a controller and a permission checker. Each get() pulls all four dependencies from
 * their providers, checks each for null, constructs the source and then calls getNext on the
 * controller. The result of getNext is discarded.
 */
package unnamed;

public final class FeatureFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DataSourceMerger> mergerProvider;
    public final javax.inject.Provider<NearbyRestaurantsRepository> repositoryProvider;
    public final javax.inject.Provider<Controller> controllerProvider;
    public final javax.inject.Provider<PermissionChecker> permissionCheckerProvider;

    /**
     * The parameters are raw providers stored into typed fields, so a provider of the wrong type
     * only fails when its value is used.
     */
    public FeatureFactory(DataSourceMergerFactory mergerFactory, javax.inject.Provider repositoryProvider, javax.inject.Provider controllerProvider, javax.inject.Provider permissionCheckerProvider) {
        this.mergerProvider = mergerFactory;
        this.repositoryProvider = repositoryProvider;
        this.controllerProvider = controllerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    @Override
    public final Object get() {
        DataSourceMerger merger = this.mergerProvider.get();
        NearbyRestaurantsRepository repository = this.repositoryProvider.get();
        Controller controller = this.controllerProvider.get();
        PermissionChecker permissionChecker = this.permissionCheckerProvider.get();
        // Each getClass call throws NullPointerException on a null dependency before the source is
        // constructed.
        merger.getClass();
        repository.getClass();
        controller.getClass();
        permissionChecker.getClass();
        RestaurantSource feature = new RestaurantSource(merger, repository, controller, permissionChecker);
        // Runs only after the source has been built with this controller.
        controller.getNext();
        return feature;
    }
}
