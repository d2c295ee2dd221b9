/*
 * Builds GetSelectedCityId use cases for Dagger from a CitiesRepository. Other factories here take
 * a GetSelectedCityId provider, so they depend on this factory: GetSelectedCity, SetSelectedCityId
 * and GetDeliveryStatus.
 */
package ru.ralnotra.android.domain.cities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectedCityId_Factory implements Factory<GetSelectedCityId> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetSelectedCityId_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetSelectedCityId get() {
    // The repository is resolved on every call, and a new GetSelectedCityId wraps it. Two calls
    // therefore give two distinct use-case objects.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetSelectedCityId_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetSelectedCityId_Factory(citiesRepositoryProvider);
  }

  // Takes an already resolved repository. Callers outside Dagger can use it to build the use case
  // directly.
  public static GetSelectedCityId newInstance(CitiesRepository citiesRepository) {
    return new GetSelectedCityId(citiesRepository);
  }
}
