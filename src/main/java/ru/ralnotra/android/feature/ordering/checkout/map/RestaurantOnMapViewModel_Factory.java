/*
 * Supplies RestaurantOnMapViewModel for dependency injection from four held providers: the
 * location repository, the full-restaurant use case, the Application and analytics. The
 * constructor only stores them. get resolves all four on every call and passes them through
 * newInstance to the view model constructor, so each call builds a separate view model. The static
 * create and newInstance let callers obtain the factory, or build a view model directly, without
 * an existing factory instance.
 */
package ru.ralnotra.android.feature.ordering.checkout.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantOnMapViewModel_Factory implements Factory<RestaurantOnMapViewModel> {
  private final Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  /**
   * The Application arrives through a provider like any other dependency and is resolved again on
   * each get call.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public RestaurantOnMapViewModel_Factory(Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider, Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.locationRepoProvider = locationRepoProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RestaurantOnMapViewModel get() {
    // The argument order must follow newInstance's parameters: repository, use case, Application,
    // analytics.
    return newInstance(locationRepoProvider.get(), getFullRestaurantUseCaseProvider.get(), appProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so creating the factory triggers no
   * dependency lookup.
   */
  public static RestaurantOnMapViewModel_Factory create(Provider<ru.ralnotra.android.repository.location.api.LocationRepository> locationRepoProvider, Provider<ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new RestaurantOnMapViewModel_Factory(locationRepoProvider, getFullRestaurantUseCaseProvider, appProvider, analyticsProvider);
  }

  public static RestaurantOnMapViewModel newInstance(ru.ralnotra.android.repository.location.api.LocationRepository locationRepo, ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase getFullRestaurantUseCase, android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics) {
    return new RestaurantOnMapViewModel(locationRepo, getFullRestaurantUseCase, app, analytics);
  }
}
