/*
 * Dagger factory for RestaurantsMapListViewModel, which takes a city auto-selection use case, a
 * selected-city-ID use case and Analytics. The factory keeps one provider for each of them. get
 * asks every provider for a value and passes the results to newInstance. Callers that already hold
 * the dependencies can call newInstance directly.
 */
package ru.ralnotra.android.feature.restaurants.map.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantsMapListViewModel_Factory implements Factory<RestaurantsMapListViewModel> {
  /**
   * Each provider field is read only in get, so the factory itself holds no view model and builds
   * a fresh one on every call.
   */
  private final Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public RestaurantsMapListViewModel_Factory(
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RestaurantsMapListViewModel get() {
    // Provider values are fetched in the same order as the view model constructor's parameters:
    // auto-selection use case, selected-city-ID use case, then Analytics.
    return newInstance(isCityAutoSelectionEnabledUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static RestaurantsMapListViewModel_Factory create(
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new RestaurantsMapListViewModel_Factory(isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely and builds the view model straight from the values given.
   */
  public static RestaurantsMapListViewModel newInstance(
      IsCityAutoSelectionEnabledUseCase isCityAutoSelectionEnabledUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, Analytics analytics) {
    return new RestaurantsMapListViewModel(isCityAutoSelectionEnabledUseCase, getSelectedCityIdUseCase, analytics);
  }
}
