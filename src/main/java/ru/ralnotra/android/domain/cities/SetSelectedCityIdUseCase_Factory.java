/*
 * Supplies SetSelectedCityIdUseCase objects to Dagger from three dependencies: a CitiesRepository,
 * a GetSelectedCityIdUseCase and a SetCityAutoSelectionEnabledUseCase. The static create stores
 * one provider per dependency, get resolves all three and hands them to newInstance, and
 * newInstance calls the three-argument constructor directly.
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
public final class SetSelectedCityIdUseCase_Factory implements Factory<SetSelectedCityIdUseCase> {
  /**
   * Supplies the repository, which is the first constructor argument.
   */
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  /**
   * Supplies the use case for reading the selected city id, which is the second constructor
   * argument.
   */
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * Supplies the use case for switching auto selection, which is the third constructor argument;
   * newInstance names this parameter setAutoSelectionEnabledUseCase.
   */
  private final Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionProvider;

  public SetSelectedCityIdUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.setCityAutoSelectionProvider = setCityAutoSelectionProvider;
  }

  @Override
  public SetSelectedCityIdUseCase get() {
    // Providers are read left to right: repository, then the id getter, then the auto selection
    // setter. None is resolved before get runs, and each call constructs a new
    // SetSelectedCityIdUseCase.
    return newInstance(citiesRepositoryProvider.get(), getSelectedCityIdUseCaseProvider.get(), setCityAutoSelectionProvider.get());
  }

  public static SetSelectedCityIdUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<SetCityAutoSelectionEnabledUseCase> setCityAutoSelectionProvider) {
    // The providers are passed in the same order the constructor expects, and swapping two of them
    // would not compile because each has a distinct type.
    return new SetSelectedCityIdUseCase_Factory(citiesRepositoryProvider, getSelectedCityIdUseCaseProvider, setCityAutoSelectionProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers; the argument order matches the constructor.
   */
  public static SetSelectedCityIdUseCase newInstance(CitiesRepository citiesRepository, GetSelectedCityIdUseCase getSelectedCityIdUseCase, SetCityAutoSelectionEnabledUseCase setAutoSelectionEnabledUseCase) {
    return new SetSelectedCityIdUseCase(citiesRepository, getSelectedCityIdUseCase, setAutoSelectionEnabledUseCase);
  }
}
