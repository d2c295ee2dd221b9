/*
 * Builds GetCities use cases for Dagger. get() pulls a CitiesRepository from the stored provider
 * when it runs and passes it to the GetCities constructor, so every call returns a new GetCities.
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
public final class GetCities_Factory implements Factory<GetCities> {
  // Stored as a provider, not a repository, so the lookup waits until get() runs instead of
  // happening when the factory is built.
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetCities_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetCities get() {
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetCities_Factory create(Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetCities_Factory(citiesRepositoryProvider);
  }

  public static GetCities newInstance(CitiesRepository citiesRepository) {
    return new GetCities(citiesRepository);
  }
}
