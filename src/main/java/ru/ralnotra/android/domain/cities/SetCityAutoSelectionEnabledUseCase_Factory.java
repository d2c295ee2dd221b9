/*
 * Builds SetCityAutoSelectionEnabledUseCase objects for Dagger from a CitiesRepository obtained
 * through a Provider. The static create wraps the provider in a factory, get resolves the
 * repository and passes it to newInstance, and newInstance calls the constructor directly for
 * callers holding a repository.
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
public final class SetCityAutoSelectionEnabledUseCase_Factory implements Factory<SetCityAutoSelectionEnabledUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public SetCityAutoSelectionEnabledUseCase_Factory(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public SetCityAutoSelectionEnabledUseCase get() {
    // Resolution happens at call time, so the repository need not be ready when the factory is
    // built, and every call yields a new use case.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static SetCityAutoSelectionEnabledUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new SetCityAutoSelectionEnabledUseCase_Factory(citiesRepositoryProvider);
  }

  public static SetCityAutoSelectionEnabledUseCase newInstance(CitiesRepository citiesRepository) {
    return new SetCityAutoSelectionEnabledUseCase(citiesRepository);
  }
}
