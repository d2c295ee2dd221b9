/*
 * Creates RestaurantsMapViewModel instances for dependency injection. The factory stores one
 * Provider for each constructor dependency: location and city repositories, three city use cases,
 * an authorization check, a location service and analytics. get resolves every provider and hands
 * the results to newInstance, which calls the constructor. Providers are consulted on each get
 * call, not when the factory is built, so a new view model is created per call from whatever the
 * providers return then. create is a static entry point that takes the same arguments as the
 * constructor.
 */
package ru.ralnotra.android.feature.restaurants.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantsMapViewModel_Factory implements Factory<RestaurantsMapViewModel> {
  /**
   * The eight provider fields are set once in the constructor and never reassigned. Their order
   * matches the view model constructor's parameters, and get relies on that order.
   */
  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<CitiesRepository> citiesRepoProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public RestaurantsMapViewModel_Factory(Provider<LocationRepository> locationRepoProvider,
      Provider<CitiesRepository> citiesRepoProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.citiesRepoProvider = citiesRepoProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RestaurantsMapViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later providers are never consulted and no view model is built.
    return newInstance(locationRepoProvider.get(), citiesRepoProvider.get(), getCityUseCaseProvider.get(), locationServiceProvider.get(), getSelectedCityUseCaseProvider.get(), isCityAutoSelectionEnabledUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The arguments are positional and must follow the same
   * order as the fields.
   */
  public static RestaurantsMapViewModel_Factory create(
      Provider<LocationRepository> locationRepoProvider,
      Provider<CitiesRepository> citiesRepoProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new RestaurantsMapViewModel_Factory(locationRepoProvider, citiesRepoProvider, getCityUseCaseProvider, locationServiceProvider, getSelectedCityUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, isUserAuthorizedUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers.
   * get delegates here, so construction happens in one place.
   */
  public static RestaurantsMapViewModel newInstance(LocationRepository locationRepo,
      CitiesRepository citiesRepo, GetCityUseCase getCityUseCase,
      LocationService locationService, GetSelectedCityUseCase getSelectedCityUseCase,
      IsCityAutoSelectionEnabledUseCase isCityAutoSelectionEnabledUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, Analytics analytics) {
    return new RestaurantsMapViewModel(locationRepo, citiesRepo, getCityUseCase, locationService, getSelectedCityUseCase, isCityAutoSelectionEnabledUseCase, isUserAuthorizedUseCase, analytics);
  }
}
