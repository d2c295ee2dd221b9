/*
 * Builds GetDeliveryStatus for Dagger by combining a GetSelectedCityId use case from the cities
 * package with a DeliveryRepository. This links delivery status to city selection. get() resolves
 * the id use case first, then the repository, and returns a new GetDeliveryStatus on every call.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliveryStatus_Factory implements Factory<GetDeliveryStatus> {
  // This provider comes from the cities package. Through it, building a GetDeliveryStatus also
  // needs a CitiesRepository, because GetSelectedCityId_Factory requires one.
  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  // Resolved second in get(), matching the second constructor parameter.
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public GetDeliveryStatus_Factory(Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public GetDeliveryStatus get() {
    return newInstance(getSelectedCityIdProvider.get(), deliveryRepositoryProvider.get());
  }

  public static GetDeliveryStatus_Factory create(
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new GetDeliveryStatus_Factory(getSelectedCityIdProvider, deliveryRepositoryProvider);
  }

  public static GetDeliveryStatus newInstance(GetSelectedCityId getSelectedCityId,
      DeliveryRepository deliveryRepository) {
    // Argument order follows the GetDeliveryStatus constructor: the selected-city use case, then
    // the delivery repository.
    return new GetDeliveryStatus(getSelectedCityId, deliveryRepository);
  }
}
