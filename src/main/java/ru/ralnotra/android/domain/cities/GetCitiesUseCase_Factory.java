/*
 * Supplies GetCitiesUseCase instances to the dependency graph. Each one is built around a
 * CitiesRepository resolved from the stored provider when get() runs.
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
public final class GetCitiesUseCase_Factory implements Factory<GetCitiesUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public GetCitiesUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // Nothing is cached, so each call creates a new use case object.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static GetCitiesUseCase_Factory create(Provider<CitiesRepository> citiesRepositoryProvider) {
    return new GetCitiesUseCase_Factory(citiesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static GetCitiesUseCase newInstance(CitiesRepository citiesRepository) {
    return new GetCitiesUseCase(citiesRepository);
  }
}
