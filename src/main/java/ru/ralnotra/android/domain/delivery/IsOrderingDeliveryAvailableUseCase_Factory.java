/*
 * Provides IsOrderingDeliveryAvailableUseCase to Dagger, wired to GetSelectedCityUseCase from the
 * cities package rather than to a delivery repository. create stores that single provider, and get
 * asks it for a use case each time and hands it to newInstance, which calls the constructor.
 * Unlike the delivery status factory, which takes the city-id use case, this one takes the city
 * use case.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsOrderingDeliveryAvailableUseCase_Factory implements Factory<IsOrderingDeliveryAvailableUseCase> {
  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public IsOrderingDeliveryAvailableUseCase_Factory(
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
  }

  @Override
  public IsOrderingDeliveryAvailableUseCase get() {
    // Resolves the city use case at call time, so each result is a new object.
    return newInstance(getSelectedCityUseCaseProvider.get());
  }

  public static IsOrderingDeliveryAvailableUseCase_Factory create(
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    return new IsOrderingDeliveryAvailableUseCase_Factory(getSelectedCityUseCaseProvider);
  }

  public static IsOrderingDeliveryAvailableUseCase newInstance(
      GetSelectedCityUseCase getSelectedCityUseCase) {
    return new IsOrderingDeliveryAvailableUseCase(getSelectedCityUseCase);
  }
}
