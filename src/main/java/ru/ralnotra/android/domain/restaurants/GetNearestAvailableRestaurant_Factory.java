/*
 * Builds GetNearestAvailableRestaurant instances for Dagger from a RestaurantsRepository provider
 * and a LocationRepository provider. Both stay unresolved until get, which requests the
 * restaurants repository first and the location repository second. It then passes them to
 * newInstance to call the constructor.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.location.api.LocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNearestAvailableRestaurant_Factory implements Factory<GetNearestAvailableRestaurant> {
  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  public GetNearestAvailableRestaurant_Factory(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider) {
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetNearestAvailableRestaurant get() {
    return newInstance(restaurantsRepoProvider.get(), locationRepoProvider.get());
  }

  public static GetNearestAvailableRestaurant_Factory create(
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider) {
    return new GetNearestAvailableRestaurant_Factory(restaurantsRepoProvider, locationRepoProvider);
  }

  /**
   * The two parameters are distinct repository types, so they cannot be swapped silently at a call
   * site; get and any direct caller share this one constructor call.
   */
  public static GetNearestAvailableRestaurant newInstance(RestaurantsRepository restaurantsRepo,
      LocationRepository locationRepo) {
    return new GetNearestAvailableRestaurant(restaurantsRepo, locationRepo);
  }
}
