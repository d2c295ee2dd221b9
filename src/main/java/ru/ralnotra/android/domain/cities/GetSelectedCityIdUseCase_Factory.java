/*
 * Produces GetSelectedCityIdUseCase objects for Dagger from a CitiesRepository obtained through a
 * Provider. The static create builds the factory around the provider, get resolves the repository
 * and delegates to newInstance, and newInstance runs the constructor directly.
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
public final class GetSelectedCityIdUseCase_Factory implements Factory<GetSelectedCityIdUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetSelectedCityIdUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetSelectedCityIdUseCase get() {
    // The provider is read on each call rather than cached, so every get returns a freshly
    // constructed use case.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetSelectedCityIdUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetSelectedCityIdUseCase_Factory(citiesRepositoryProvider);
  }

  public static GetSelectedCityIdUseCase newInstance(CitiesRepository citiesRepository) {
    return new GetSelectedCityIdUseCase(citiesRepository);
  }
}
