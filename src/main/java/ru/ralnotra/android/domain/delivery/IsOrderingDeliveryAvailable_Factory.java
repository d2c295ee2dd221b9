/*
 * Builds IsOrderingDeliveryAvailable for Dagger from the GetSelectedCity use case of the cities
 * package. Delivery availability for ordering therefore depends on the selected city, not on the
 * delivery repository. Every get() call creates a new instance.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsOrderingDeliveryAvailable_Factory implements Factory<IsOrderingDeliveryAvailable> {
  // Resolving this provider also builds GetSelectedCity's own inputs, GetSelectedCityId and
  // GetCity, through their factories.
  private final Provider<GetSelectedCity> getSelectedCityProvider;

  public IsOrderingDeliveryAvailable_Factory(
      Provider<GetSelectedCity> getSelectedCityProvider) {
    this.getSelectedCityProvider = getSelectedCityProvider;
  }

  @Override
  public IsOrderingDeliveryAvailable get() {
    // The selected-city use case is fetched when get() runs, and a new IsOrderingDeliveryAvailable
    // wraps it.
    return newInstance(getSelectedCityProvider.get());
  }

  public static IsOrderingDeliveryAvailable_Factory create(
      Provider<GetSelectedCity> getSelectedCityProvider) {
    return new IsOrderingDeliveryAvailable_Factory(getSelectedCityProvider);
  }

  // Builds the use case from an already resolved GetSelectedCity, without going through providers.
  public static IsOrderingDeliveryAvailable newInstance(GetSelectedCity getSelectedCity) {
    return new IsOrderingDeliveryAvailable(getSelectedCity);
  }
}
