/*
 * Builds an OrderingLiveDataBuilder from seven injected providers each time get is called. The
 * constructor only stores the providers. Values are fetched at get time, so each build sees
 * whatever the providers return at that moment.
 */
package unnamed;

import dagger.internal.Provider;

import ru.ralnotra.android.domain.restaurants.RestaurantsRepository;

public final class ViewModelFactory implements Provider {
    public final TypedProvider<AppResources> resourcesProvider;
    public final TypedProvider<RestaurantLocaStorage> restaurantLocaStorage;
    public final TypedProvider<PrefsDataSource> prefsDataSource;
    public final TypedProvider<RestaurantsRepository> restaurantsRepository;
    public final TypedProvider<PlacePredictionsListToLocationViewStateConverter> placeSearcher;
    public final TypedProvider<PlaceLocationToLocationViewStateConverter> locationResolver;
    public final TypedProvider<RestaurantsFormUserLocationViewStateConverter> milesResolver;
    /**
     * Each provider is kept in its own field, and get reads all seven fields in this same order.
     */
    public ViewModelFactory(AppResourcesProvider resourcesProvider, RestaurantLocaStorageProvider restaurantLocaStorage, PrefsDataSourceProvider prefsDataSource, ComponentProviders.RestaurantsRepositoryProvider restaurantsRepository, PlacePredictionsConverterProvider placeSearcher, PlaceLocationConverterProvider locationResolver, UserLocationConverterProvider milesResolver) {
        this.resourcesProvider = resourcesProvider;
        this.restaurantLocaStorage = restaurantLocaStorage;
        this.prefsDataSource = prefsDataSource;
        this.restaurantsRepository = restaurantsRepository;
        this.placeSearcher = placeSearcher;
        this.locationResolver = locationResolver;
        this.milesResolver = milesResolver;
    }

    @Override
    public final Object get() {
        // Values are requested in constructor order and passed by position. Every provider's type
        // is distinct, so mixing up the order fails to compile instead of wiring a wrong
        // dependency.
        AppResources p1 = resourcesProvider.get();
        RestaurantLocaStorage p2 = restaurantLocaStorage.get();
        PrefsDataSource p3 = prefsDataSource.get();
        RestaurantsRepository p4 = restaurantsRepository.get();
        PlacePredictionsListToLocationViewStateConverter p5 = placeSearcher.get();
        PlaceLocationToLocationViewStateConverter p6 = locationResolver.get();
        RestaurantsFormUserLocationViewStateConverter p7 = milesResolver.get();
        return new OrderingLiveDataBuilder(p1, p2, p3, p4, p5, p6, p7);
    }
}
