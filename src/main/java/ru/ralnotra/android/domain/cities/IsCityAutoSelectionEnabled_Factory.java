/*
 * Builds IsCityAutoSelectionEnabled use cases for Dagger. get() fetches a CitiesRepository from
 * the stored provider at call time and wraps it in a new IsCityAutoSelectionEnabled.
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
public final class IsCityAutoSelectionEnabled_Factory implements Factory<IsCityAutoSelectionEnabled> {
  // This is the only dependency. The read-side use case shares the repository type with
  // SetCityAutoSelectionEnabled, whose factory follows.
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public IsCityAutoSelectionEnabled_Factory(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public IsCityAutoSelectionEnabled get() {
    return newInstance(citiesRepositoryProvider.get());
  }

  public static IsCityAutoSelectionEnabled_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new IsCityAutoSelectionEnabled_Factory(citiesRepositoryProvider);
  }

  // Takes an already resolved repository. Callers that hold one can skip the provider indirection.
  public static IsCityAutoSelectionEnabled newInstance(CitiesRepository citiesRepository) {
    return new IsCityAutoSelectionEnabled(citiesRepository);
  }
}
