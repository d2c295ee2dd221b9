/*
 * Produces GetGeolocationRestaurantsComparator instances for Dagger. It holds providers for the
 * geolocation nearest-restaurant lookup and the selected-city use case. Each get() resolves both
 * providers and builds a fresh comparator through newInstance, which calls the constructor with
 * the two values in the same order.
 */
package ru.ralnotra.android.domain.restaurants.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetGeolocationRestaurantsComparator_Factory implements Factory<GetGeolocationRestaurantsComparator> {
  private final Provider<GetGeolocationNearestAvailableRestaurant> getGeolocationNearestAvailableRestaurantProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  public GetGeolocationRestaurantsComparator_Factory(
      Provider<GetGeolocationNearestAvailableRestaurant> getGeolocationNearestAvailableRestaurantProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.getGeolocationNearestAvailableRestaurantProvider = getGeolocationNearestAvailableRestaurantProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public GetGeolocationRestaurantsComparator get() {
    // No instance is cached here, so two get() calls yield two comparators. Each one receives
    // whatever its providers return at that moment.
    return newInstance(getGeolocationNearestAvailableRestaurantProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  public static GetGeolocationRestaurantsComparator_Factory create(
      Provider<GetGeolocationNearestAvailableRestaurant> getGeolocationNearestAvailableRestaurantProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    return new GetGeolocationRestaurantsComparator_Factory(getGeolocationNearestAvailableRestaurantProvider, getSelectedCityIdUseCaseProvider);
  }

  public static GetGeolocationRestaurantsComparator newInstance(
      GetGeolocationNearestAvailableRestaurant getGeolocationNearestAvailableRestaurant,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    // The argument order follows the comparator constructor: the nearest-restaurant lookup first,
    // then the selected-city use case.
    return new GetGeolocationRestaurantsComparator(getGeolocationNearestAvailableRestaurant, getSelectedCityIdUseCase);
  }
}
