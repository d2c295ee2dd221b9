/*
 * Builds SetSelectedRestaurantId instances for Dagger from four providers: a
 * RestaurantsRepository, a LocationRepository, a GetNearestAvailableRestaurantUseCase and
 * GetSelectedCityId. The constructor and create only capture the providers. get resolves them and
 * forwards the results to newInstance, which calls the SetSelectedRestaurantId constructor. Its
 * dependencies are those of GetSelectedRestaurant_Factory plus LocationRepository, but in a
 * different order: here the city id lookup comes last.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;
import ru.ralnotra.android.repository.location.api.LocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetSelectedRestaurantId_Factory implements Factory<SetSelectedRestaurantId> {
  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  /**
   * Parameters are stored without null checks or resolution, so a broken provider is only noticed
   * when get first calls it.
   */
  public SetSelectedRestaurantId_Factory(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider) {
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getNearestAvailableRestaurantProvider = getNearestAvailableRestaurantProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
  }

  @Override
  public SetSelectedRestaurantId get() {
    // Resolves four providers in field order per call; the nested GetNearestAvailableRestaurantUseCase
    // resolves its own repositories in turn.
    return newInstance(restaurantsRepositoryProvider.get(), locationRepositoryProvider.get(), getNearestAvailableRestaurantProvider.get(), getSelectedCityIdProvider.get());
  }

  public static SetSelectedRestaurantId_Factory create(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider) {
    return new SetSelectedRestaurantId_Factory(restaurantsRepositoryProvider, locationRepositoryProvider, getNearestAvailableRestaurantProvider, getSelectedCityIdProvider);
  }

  /**
   * Each parameter has a distinct type, so a reordered call fails to compile instead of passing
   * the wrong dependency; every get ends here, giving one constructor call per get.
   */
  public static SetSelectedRestaurantId newInstance(RestaurantsRepository restaurantsRepository,
      LocationRepository locationRepository,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurant,
      GetSelectedCityId getSelectedCityId) {
    return new SetSelectedRestaurantId(restaurantsRepository, locationRepository, getNearestAvailableRestaurant, getSelectedCityId);
  }
}
