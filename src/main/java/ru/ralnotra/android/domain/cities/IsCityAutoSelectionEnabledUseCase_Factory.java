/*
 * Creates IsCityAutoSelectionEnabledUseCase objects for Dagger from a CitiesRepository supplied
 * through a Provider. The static create builds the factory, get resolves the repository and
 * delegates to newInstance, and newInstance calls the constructor directly for callers that
 * already have a repository.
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
public final class IsCityAutoSelectionEnabledUseCase_Factory implements Factory<IsCityAutoSelectionEnabledUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public IsCityAutoSelectionEnabledUseCase_Factory(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public IsCityAutoSelectionEnabledUseCase get() {
    // The repository provider is read only here, on each call, and each call returns a new use
    // case object.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static IsCityAutoSelectionEnabledUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new IsCityAutoSelectionEnabledUseCase_Factory(citiesRepositoryProvider);
  }

  public static IsCityAutoSelectionEnabledUseCase newInstance(CitiesRepository citiesRepository) {
    return new IsCityAutoSelectionEnabledUseCase(citiesRepository);
  }
}
