/*
 * Builds a new TableInputViewModel on every get call, taking one value from each of the five
 * providers and passing them to its constructor in field order.
 */
package unnamed;

public final class FiveDependencyProvider implements javax.inject.Provider {
    public final javax.inject.Provider<BoundDataObserver> firstProvider;
    public final javax.inject.Provider<RestaurantRepository> secondProvider;
    public final javax.inject.Provider<StoreHolder> thirdProvider;
    public final javax.inject.Provider<ValueWrapper> fourthProvider;
    public final javax.inject.Provider<AnalyticsTracker> fifthProvider;

    /**
     * The first four arguments are concrete provider classes stored in typed provider fields, so
     * each must implement the matching Provider type; the fifth is raw, and its value is cast to
     * AnalyticsTracker only when read in get.
     */
    public FiveDependencyProvider(UserModule firstProvider, RestaurantRepositoryProvider secondProvider,
                                  ProviderFactory10 thirdProvider, ValueWrapperProvider fourthProvider,
                                  javax.inject.Provider fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        BoundDataObserver userModel = this.firstProvider.get();
        RestaurantRepository restaurantRepository = this.secondProvider.get();
        StoreHolder preferenceStore = this.thirdProvider.get();
        ValueWrapper restaurantMapper = this.fourthProvider.get();
        AnalyticsTracker analyticsManager = this.fifthProvider.get();
        return new TableInputViewModel(userModel, restaurantRepository, preferenceStore, restaurantMapper, analyticsManager);
    }
}
