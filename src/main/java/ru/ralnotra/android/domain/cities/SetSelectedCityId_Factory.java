/*
 * Builds SetSelectedCityId for Dagger from three dependencies: a CitiesRepository, plus the
 * GetSelectedCityId and SetCityAutoSelectionEnabled use cases. Both of those use cases are
 * themselves built from a CitiesRepository by the factories above. get() resolves all three
 * providers in constructor order and returns a new SetSelectedCityId each time. The factory stores
 * only providers, so nothing is resolved until get() is called.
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
public final class SetSelectedCityId_Factory implements Factory<SetSelectedCityId> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  // This holds a SetCityAutoSelectionEnabled provider, even though the field name omits Enabled.
  // It feeds the third constructor argument.
  private final Provider<SetCityAutoSelectionEnabled> setCityAutoSelectionProvider;

  public SetSelectedCityId_Factory(Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<SetCityAutoSelectionEnabled> setCityAutoSelectionProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.setCityAutoSelectionProvider = setCityAutoSelectionProvider;
  }

  @Override
  public SetSelectedCityId get() {
    // The providers are evaluated left to right: repository, then the id use case, then the
    // auto-selection use case. An exception from any of them stops construction before the
    // constructor runs.
    return newInstance(citiesRepositoryProvider.get(), getSelectedCityIdProvider.get(), setCityAutoSelectionProvider.get());
  }

  public static SetSelectedCityId_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<SetCityAutoSelectionEnabled> setCityAutoSelectionProvider) {
    return new SetSelectedCityId_Factory(citiesRepositoryProvider, getSelectedCityIdProvider, setCityAutoSelectionProvider);
  }

  // Parameter order mirrors the SetSelectedCityId constructor. The two use-case parameters have
  // different types, so reordering them would not compile.
  public static SetSelectedCityId newInstance(CitiesRepository citiesRepository,
      GetSelectedCityId getSelectedCityId, SetCityAutoSelectionEnabled setCityAutoSelection) {
    return new SetSelectedCityId(citiesRepository, getSelectedCityId, setCityAutoSelection);
  }
}
