/*
 * Creates GetOrderingStateUseCase for Dagger from providers of ordering bound data, selected city,
 * geolocation full restaurant and delivery info. Providers are captured by the constructor or
 * create() and resolved together in get(), which hands them to newInstance in constructor order.
 * The use case depends on GetDeliveryInfoUseCase, so building the ordering state can pull in the
 * delivery-info dependencies assembled by other factories in this package.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderingStateUseCase_Factory implements Factory<GetOrderingStateUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

  // Feeds the last constructor argument. When backed by GetDeliveryInfoUseCase_Factory, it
  // supplies a newly built delivery-info use case on every resolution.
  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  public GetOrderingStateUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.getGeolocationFullRestaurantUseCaseProvider = getGeolocationFullRestaurantUseCaseProvider;
    this.getDeliveryInfoUseCaseProvider = getDeliveryInfoUseCaseProvider;
  }

  @Override
  public GetOrderingStateUseCase get() {
    // Resolves all four providers each time. The cost of one call therefore includes constructing
    // whatever those providers build, such as delivery info and its five inputs.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(),
        getSelectedCityUseCaseProvider.get(), getGeolocationFullRestaurantUseCaseProvider.get(),
        getDeliveryInfoUseCaseProvider.get());
  }

  public static GetOrderingStateUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider) {
    return new GetOrderingStateUseCase_Factory(getOrderingBoundDataUseCaseProvider, getSelectedCityUseCaseProvider, getGeolocationFullRestaurantUseCaseProvider, getDeliveryInfoUseCaseProvider);
  }

  public static GetOrderingStateUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase,
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurantUseCase,
      GetDeliveryInfoUseCase getDeliveryInfoUseCase) {
    // Plain constructor call. Objects passed here bypass Dagger's graph, so the caller decides
    // which instances are shared.
    return new GetOrderingStateUseCase(getOrderingBoundDataUseCase, getSelectedCityUseCase, getGeolocationFullRestaurantUseCase, getDeliveryInfoUseCase);
  }
}
