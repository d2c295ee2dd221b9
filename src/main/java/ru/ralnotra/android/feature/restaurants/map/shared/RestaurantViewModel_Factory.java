/*
 * Dagger factory for RestaurantViewModel, built from the Application, a LocationRepository, use
 * cases for fetching a geolocated full restaurant, fetching a city and setting the selected
 * restaurant ID, plus Analytics. The constructor and create store one provider per dependency. get
 * resolves all six providers on each call and passes them to newInstance. newInstance is the
 * single place that calls the view model constructor, so its argument order must match that
 * constructor.
 */
package ru.ralnotra.android.feature.restaurants.map.shared;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantViewModel_Factory implements Factory<RestaurantViewModel> {
  /**
   * The Application is supplied through a provider like every other dependency, so this factory
   * never holds an Application reference except through that provider.
   */
  private final Provider<Application> appProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

  public RestaurantViewModel_Factory(Provider<Application> appProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider) {
    this.appProvider = appProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getGeolocationFullRestaurantUseCaseProvider = getGeolocationFullRestaurantUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.setSelectedRestaurantIdUseCaseProvider = setSelectedRestaurantIdUseCaseProvider;
  }

  @Override
  public RestaurantViewModel get() {
    // All six providers are asked once per call, in constructor order: app, location repository,
    // restaurant use case, city use case, Analytics, then the selected-restaurant use case.
    return newInstance(appProvider.get(), locationRepositoryProvider.get(), getGeolocationFullRestaurantUseCaseProvider.get(), getCityUseCaseProvider.get(), analyticsProvider.get(), setSelectedRestaurantIdUseCaseProvider.get());
  }

  /**
   * Static twin of the public constructor, so callers can build the factory without naming the
   * class with new.
   */
  public static RestaurantViewModel_Factory create(Provider<Application> appProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider, Provider<Analytics> analyticsProvider,
      Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider) {
    return new RestaurantViewModel_Factory(appProvider, locationRepositoryProvider, getGeolocationFullRestaurantUseCaseProvider, getCityUseCaseProvider, analyticsProvider, setSelectedRestaurantIdUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready-made values without touching any provider.
   */
  public static RestaurantViewModel newInstance(Application app,
      LocationRepository locationRepository,
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurantUseCase,
      GetCityUseCase getCityUseCase, Analytics analytics,
      SetSelectedRestaurantIdUseCase setSelectedRestaurantIdUseCase) {
    return new RestaurantViewModel(app, locationRepository, getGeolocationFullRestaurantUseCase, getCityUseCase, analytics, setSelectedRestaurantIdUseCase);
  }
}
