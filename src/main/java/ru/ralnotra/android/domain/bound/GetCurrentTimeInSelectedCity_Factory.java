/*
 * Supplies GetCurrentTimeInSelectedCity objects to a Dagger graph from two providers, one for the
 * city repository and one for GetFullRestaurant. The constructor or the static create helper
 * stores the providers. Each get() then reads one value from each provider and passes them through
 * newInstance to the target constructor.
 */
package ru.ralnotra.android.domain.bound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentTimeInSelectedCity_Factory implements Factory<GetCurrentTimeInSelectedCity> {
  private final Provider<CitiesRepository> cityRepositoryProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  public GetCurrentTimeInSelectedCity_Factory(Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
  }

  @Override
  public GetCurrentTimeInSelectedCity get() {
    // The city repository is read before GetFullRestaurant, and every call builds a fresh object.
    // Whether the two dependencies are shared between calls depends only on the providers passed
    // in.
    return newInstance(cityRepositoryProvider.get(), getFullRestaurantProvider.get());
  }

  public static GetCurrentTimeInSelectedCity_Factory create(
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    return new GetCurrentTimeInSelectedCity_Factory(cityRepositoryProvider, getFullRestaurantProvider);
  }

  public static GetCurrentTimeInSelectedCity newInstance(CitiesRepository cityRepository,
      GetFullRestaurant getFullRestaurant) {
    return new GetCurrentTimeInSelectedCity(cityRepository, getFullRestaurant);
  }
}
