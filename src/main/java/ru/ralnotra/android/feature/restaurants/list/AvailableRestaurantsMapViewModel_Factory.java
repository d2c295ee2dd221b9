/*
 * Builds AvailableRestaurantsMapViewModel instances for Dagger from eight providers covering
 * location, cities, the selected city, analytics and user authorization. A factory is created once
 * through create or the constructor, and it only keeps the providers. Every get call pulls one
 * value from each provider and forwards the values to newInstance. newInstance then calls the view
 * model's constructor in the same order. Tests or hand-written wiring can call newInstance with
 * ready objects and bypass the providers entirely.
 */
package ru.ralnotra.android.feature.restaurants.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations carry no names here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableRestaurantsMapViewModel_Factory implements Factory<AvailableRestaurantsMapViewModel> {
  /**
   * Dependencies are held as providers, so each one is resolved only when get runs, not when the
   * factory is built.
   */
  private final Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider;

  private final Provider<ru.ralnotra.android.domain.cities.CitiesRepository> citiesRepoProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetCityUseCase> getCityUseCaseProvider;

  /**
   * The location service sits fourth in every parameter list. The view model receives both this
   * service and the location repository, as separate arguments.
   */
  private final Provider<ru.ralnotra.android.services.LocationService> locationServiceProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * The constructor assigns the fields and calls no provider. It has the same eight-parameter
   * order as create and newInstance.
   */
  public AvailableRestaurantsMapViewModel_Factory(Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider, Provider<ru.ralnotra.android.domain.cities.CitiesRepository> citiesRepoProvider, Provider<ru.ralnotra.android.domain.cities.GetCityUseCase> getCityUseCaseProvider, Provider<ru.ralnotra.android.services.LocationService> locationServiceProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.citiesRepoProvider = citiesRepoProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  /**
   * Each call creates a new view model; nothing is remembered between calls.
   */
  @Override
  public AvailableRestaurantsMapViewModel get() {
    // The providers are evaluated left to right in constructor order. If one of them throws, the
    // later providers are skipped and no view model is created.
    return newInstance(locationRepoProvider.get(), citiesRepoProvider.get(), getCityUseCaseProvider.get(), locationServiceProvider.get(), getSelectedCityUseCaseProvider.get(), isCityAutoSelectionEnabledUseCaseProvider.get(), analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  /**
   * This static wrapper returns a new factory on every call. Its parameters must line up position
   * by position with the constructor's.
   */
  public static AvailableRestaurantsMapViewModel_Factory create(Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider, Provider<ru.ralnotra.android.domain.cities.CitiesRepository> citiesRepoProvider, Provider<ru.ralnotra.android.domain.cities.GetCityUseCase> getCityUseCaseProvider, Provider<ru.ralnotra.android.services.LocationService> locationServiceProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new AvailableRestaurantsMapViewModel_Factory(locationRepoProvider, citiesRepoProvider, getCityUseCaseProvider, locationServiceProvider, getSelectedCityUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, analyticsProvider, isUserAuthorizedUseCaseProvider);
  }

  /**
   * The arguments are passed through unchanged and in place. If the view model's constructor
   * parameters are reordered, this list, get, create and the fields must be updated together,
   * because nothing checks that the names match.
   */
  public static AvailableRestaurantsMapViewModel newInstance(ru.ralnotra.android.repository.location.api.LocationRepository locationRepo, ru.ralnotra.android.domain.cities.CitiesRepository citiesRepo, ru.ralnotra.android.domain.cities.GetCityUseCase getCityUseCase, ru.ralnotra.android.services.LocationService locationService, ru.ralnotra.android.domain.cities.GetSelectedCityUseCase getSelectedCityUseCase, ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase isCityAutoSelectionEnabledUseCase, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new AvailableRestaurantsMapViewModel(locationRepo, citiesRepo, getCityUseCase, locationService, getSelectedCityUseCase, isCityAutoSelectionEnabledUseCase, analytics, isUserAuthorizedUseCase);
  }
}
