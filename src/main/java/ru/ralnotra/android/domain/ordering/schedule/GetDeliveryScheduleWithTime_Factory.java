/*
 * Produces GetDeliveryScheduleWithTime objects by resolving the delivery config use case, the full
 * restaurant lookup and the suitable partner use case from providers, then passing them to the
 * constructor. Each get call does fresh provider lookups and a fresh construction, and the factory
 * keeps only the providers.
 */
package ru.ralnotra.android.domain.ordering.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitablePartnerUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeliveryScheduleWithTime_Factory implements Factory<GetDeliveryScheduleWithTime> {
  /**
   * All three providers are set once in the constructor and never reassigned. The factory does not
   * check them for null, so a null provider fails only when get is called.
   */
  private final Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetSuitablePartnerUseCase> getSuitablePartnerProvider;

  public GetDeliveryScheduleWithTime_Factory(
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetSuitablePartnerUseCase> getSuitablePartnerProvider) {
    this.getDeliveryConfigProvider = getDeliveryConfigProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getSuitablePartnerProvider = getSuitablePartnerProvider;
  }

  @Override
  public GetDeliveryScheduleWithTime get() {
    // The three provider calls run before the constructor, so a provider that throws prevents
    // construction.
    return newInstance(getDeliveryConfigProvider.get(), getFullRestaurantProvider.get(), getSuitablePartnerProvider.get());
  }

  public static GetDeliveryScheduleWithTime_Factory create(
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetSuitablePartnerUseCase> getSuitablePartnerProvider) {
    return new GetDeliveryScheduleWithTime_Factory(getDeliveryConfigProvider, getFullRestaurantProvider, getSuitablePartnerProvider);
  }

  /**
   * Static counterpart of get for dependencies that are already resolved.
   */
  public static GetDeliveryScheduleWithTime newInstance(GetDeliveryConfigUseCase getDeliveryConfig,
      GetFullRestaurant getFullRestaurant, GetSuitablePartnerUseCase getSuitablePartner) {
    return new GetDeliveryScheduleWithTime(getDeliveryConfig, getFullRestaurant, getSuitablePartner);
  }
}
