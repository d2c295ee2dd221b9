/*
 * Builds IsDeliveryAvailable for Dagger from a single GetDeliveryStatus use case rather than a
 * repository. Resolving it pulls in the chain GetDeliveryStatus depends on, namely
 * GetSelectedCityId and a DeliveryRepository. Every get() call returns a new IsDeliveryAvailable.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsDeliveryAvailable_Factory implements Factory<IsDeliveryAvailable> {
  private final Provider<GetDeliveryStatus> getDeliveryStatusProvider;

  public IsDeliveryAvailable_Factory(Provider<GetDeliveryStatus> getDeliveryStatusProvider) {
    this.getDeliveryStatusProvider = getDeliveryStatusProvider;
  }

  @Override
  public IsDeliveryAvailable get() {
    // The status use case is resolved at call time and wrapped in a new IsDeliveryAvailable.
    return newInstance(getDeliveryStatusProvider.get());
  }

  public static IsDeliveryAvailable_Factory create(
      Provider<GetDeliveryStatus> getDeliveryStatusProvider) {
    return new IsDeliveryAvailable_Factory(getDeliveryStatusProvider);
  }

  // Builds the use case from a GetDeliveryStatus the caller already holds. get() also delegates
  // here.
  public static IsDeliveryAvailable newInstance(GetDeliveryStatus getDeliveryStatus) {
    return new IsDeliveryAvailable(getDeliveryStatus);
  }
}
