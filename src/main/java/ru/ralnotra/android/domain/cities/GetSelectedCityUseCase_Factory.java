/*
 * Builds GetSelectedCityUseCase objects for Dagger from two other use cases rather than from a
 * repository: GetSelectedCityIdUseCase and GetCityUseCase. The static create stores a provider for
 * each, get resolves both and passes them to newInstance, and newInstance calls the constructor
 * directly.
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
public final class GetSelectedCityUseCase_Factory implements Factory<GetSelectedCityUseCase> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * Supplies the second constructor argument.
   */
  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  public GetSelectedCityUseCase_Factory(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider) {
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
  }

  @Override
  public GetSelectedCityUseCase get() {
    // Arguments are evaluated left to right, so the id use case is requested before the city
    // lookup use case. Both are fetched fresh on each call, and every call constructs a new
    // GetSelectedCityUseCase.
    return newInstance(
        getSelectedCityIdUseCaseProvider.get(),
        getCityUseCaseProvider.get());
  }

  public static GetSelectedCityUseCase_Factory create(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider) {
    return new GetSelectedCityUseCase_Factory(
        getSelectedCityIdUseCaseProvider, getCityUseCaseProvider);
  }

  public static GetSelectedCityUseCase newInstance(
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, GetCityUseCase getCityUseCase) {
    return new GetSelectedCityUseCase(getSelectedCityIdUseCase, getCityUseCase);
  }
}
