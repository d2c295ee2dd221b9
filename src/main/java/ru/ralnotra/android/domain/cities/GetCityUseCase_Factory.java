/*
 * Builds GetCityUseCase objects for Dagger from a CitiesRepository that a Provider supplies. The
 * static create wraps the provider, get resolves the repository and passes it to newInstance, and
 * newInstance calls the constructor directly.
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
public final class GetCityUseCase_Factory implements Factory<GetCityUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetCityUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetCityUseCase get() {
    // The repository is resolved lazily, only when get runs, and a new use case is created on
    // every call.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetCityUseCase_Factory create(Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetCityUseCase_Factory(citiesRepositoryProvider);
  }

  public static GetCityUseCase newInstance(CitiesRepository citiesRepository) {
    return new GetCityUseCase(citiesRepository);
  }
}
