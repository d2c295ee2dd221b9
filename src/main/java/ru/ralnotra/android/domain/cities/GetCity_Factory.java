/*
 * Builds GetCity use cases for Dagger. get() resolves a CitiesRepository from the stored provider
 * and hands it to the GetCity constructor, so every call yields a new GetCity.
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
public final class GetCity_Factory implements Factory<GetCity> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetCity_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetCity get() {
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetCity_Factory create(Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetCity_Factory(citiesRepositoryProvider);
  }

  // Builds a GetCity from a repository the caller already holds, with no provider involved. get()
  // delegates here, so construction stays in one place.
  public static GetCity newInstance(CitiesRepository citiesRepository) {
    return new GetCity(citiesRepository);
  }
}
