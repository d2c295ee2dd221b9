/*
 * Produces AvailableRestaurantViewModel instances from seven providers: a geolocation-based
 * available restaurant lookup, a selected restaurant id setter, the last location, the
 * application, analytics, a restaurant version handler and a cart clearing use case. The
 * constructor and create only keep the providers. get() resolves all seven and hands the results
 * to newInstance, which calls the view model constructor. Here the application and analytics come
 * fourth and fifth, so the argument order follows this view model's constructor.
 */
package ru.ralnotra.android.feature.restaurants.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvailableRestaurantViewModel_Factory implements Factory<AvailableRestaurantViewModel> {
  private final Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase> getGeolocationAvailableRestaurantUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

  /**
   * The name is used unchanged through the constructor, create and newInstance, where the value
   * becomes getLastLastLocation.
   */
  private final Provider<ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase> getLastLastLocationProvider;

  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider;

  private final Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider;

  /**
   * Each argument is assigned to the field of the same name, and nothing is validated or resolved
   * at this point.
   */
  public AvailableRestaurantViewModel_Factory(Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase> getGeolocationAvailableRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase> getLastLastLocationProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider, Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider) {
    this.getGeolocationAvailableRestaurantUseCaseProvider = getGeolocationAvailableRestaurantUseCaseProvider;
    this.setSelectedRestaurantIdUseCaseProvider = setSelectedRestaurantIdUseCaseProvider;
    this.getLastLastLocationProvider = getLastLastLocationProvider;
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.restaurantVersionPosHandlerProvider = restaurantVersionPosHandlerProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
  }

  @Override
  public AvailableRestaurantViewModel get() {
    // Arguments are evaluated left to right, so the geolocation use case is requested first and
    // the cart clearing use case last. An exception from any provider stops the build before the
    // constructor runs.
    return newInstance(getGeolocationAvailableRestaurantUseCaseProvider.get(), setSelectedRestaurantIdUseCaseProvider.get(), getLastLastLocationProvider.get(), appProvider.get(), analyticsProvider.get(), restaurantVersionPosHandlerProvider.get(), clearCartUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same seven providers in the same order.
   */
  public static AvailableRestaurantViewModel_Factory create(Provider<ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase> getGeolocationAvailableRestaurantUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase> getLastLastLocationProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler> restaurantVersionPosHandlerProvider, Provider<ru.ralnotra.android.domain.cart.ClearCartUseCase> clearCartUseCaseProvider) {
    return new AvailableRestaurantViewModel_Factory(getGeolocationAvailableRestaurantUseCaseProvider, setSelectedRestaurantIdUseCaseProvider, getLastLastLocationProvider, appProvider, analyticsProvider, restaurantVersionPosHandlerProvider, clearCartUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved instances. The parameter order must match the
   * constructor it calls.
   */
  public static AvailableRestaurantViewModel newInstance(ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantUseCase getGeolocationAvailableRestaurantUseCase, ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase setSelectedRestaurantIdUseCase, ru.ralnotra.android.domain.restaurants.GetLastLocationUseCase getLastLastLocation, android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler restaurantVersionPosHandler, ru.ralnotra.android.domain.cart.ClearCartUseCase clearCartUseCase) {
    return new AvailableRestaurantViewModel(getGeolocationAvailableRestaurantUseCase, setSelectedRestaurantIdUseCase, getLastLastLocation, app, analytics, restaurantVersionPosHandler, clearCartUseCase);
  }
}
