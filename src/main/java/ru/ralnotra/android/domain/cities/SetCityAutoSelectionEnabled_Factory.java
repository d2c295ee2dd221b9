/*
 * Builds SetCityAutoSelectionEnabled use cases for Dagger from a CitiesRepository resolved when
 * get() runs. SetSelectedCityId_Factory takes a provider of this type, so that use case is built
 * with one of these.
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
public final class SetCityAutoSelectionEnabled_Factory implements Factory<SetCityAutoSelectionEnabled> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public SetCityAutoSelectionEnabled_Factory(Provider<CitiesRepository> citiesRepositoryProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public SetCityAutoSelectionEnabled get() {
    // Each call asks the provider for a repository and returns a new SetCityAutoSelectionEnabled
    // around it.
    return newInstance(citiesRepositoryProvider.get());
  }

  public static SetCityAutoSelectionEnabled_Factory create(Provider<CitiesRepository> citiesRepositoryProvider) {
    return new SetCityAutoSelectionEnabled_Factory(citiesRepositoryProvider);
  }

  // Builds the use case straight from a repository. get() goes through this method too.
  public static SetCityAutoSelectionEnabled newInstance(CitiesRepository citiesRepository) {
    return new SetCityAutoSelectionEnabled(citiesRepository);
  }
}
