/*
 * Assembles GetOrderingState from four sources: bound ordering data from the shared package, the
 * selected city, a geolocation-based full-restaurant use case and the delivery-info use case.
 * get() resolves the four providers in that order and passes the results to newInstance. Because
 * the delivery-info provider comes last, whatever work is needed to build it runs only after the
 * other three are already resolved.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCity;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;

/**
 * Dagger factory for GetOrderingState; it pulls in GetDeliveryInfoUseCase, so building it also builds the
 * whole GetDeliveryInfoUseCase graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderingState_Factory implements Factory<GetOrderingState> {
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  // GetDeliveryInfo_Factory also takes GetSelectedCity. A GetOrderingState may therefore reach the
  // city lookup both directly and through delivery info, and whether those are one instance
  // depends on the binding's scope.
  private final Provider<GetSelectedCity> getSelectedCityProvider;

  // Asks for GetGeolocationFullRestaurantUseCase, a different type from the GetFullRestaurant that
  // GetSuitableRestaurantAndPartner2_Factory uses, so each resolves through its own binding.
  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider;

  // Provider for GetDeliveryInfoUseCase, which itself needs five further dependencies resolved on each
  // get().
  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoProvider;

  public GetOrderingState_Factory(Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetSelectedCity> getSelectedCityProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.getSelectedCityProvider = getSelectedCityProvider;
    this.getGeolocationFullRestaurantProvider = getGeolocationFullRestaurantProvider;
    this.getDeliveryInfoProvider = getDeliveryInfoProvider;
  }

  @Override
  public GetOrderingState get() {
    return newInstance(getOrderingBoundDataProvider.get(), getSelectedCityProvider.get(), getGeolocationFullRestaurantProvider.get(), getDeliveryInfoProvider.get());
  }

  public static GetOrderingState_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetSelectedCity> getSelectedCityProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoProvider) {
    return new GetOrderingState_Factory(getOrderingBoundDataProvider, getSelectedCityProvider, getGeolocationFullRestaurantProvider, getDeliveryInfoProvider);
  }

  // This parameter order is the contract with GetOrderingState's constructor. Since all four types
  // differ, a mismatch shows up as a compile error.
  public static GetOrderingState newInstance(GetOrderingBoundData getOrderingBoundData,
      GetSelectedCity getSelectedCity,
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurant, GetDeliveryInfoUseCase getDeliveryInfo) {
    return new GetOrderingState(getOrderingBoundData, getSelectedCity, getGeolocationFullRestaurant, getDeliveryInfo);
  }
}
