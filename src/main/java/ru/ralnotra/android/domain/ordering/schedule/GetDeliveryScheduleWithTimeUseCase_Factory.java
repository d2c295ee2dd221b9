/*
 * Supplies GetDeliveryScheduleWithTimeUseCase objects to Dagger from Providers for
 * GetDeliveryConfigUseCase, GetFullRestaurantUseCase and GetSuitablePartnerUseCase. The
 * constructor only stores the providers; get() resolves all three from left to right and passes
 * them to newInstance, which calls the use case constructor. The create method wraps the
 * constructor, and newInstance lets callers that already hold the three use cases skip the
 * providers.
 */
package ru.ralnotra.android.domain.ordering.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitablePartnerUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDeliveryScheduleWithTimeUseCase_Factory implements Factory<GetDeliveryScheduleWithTimeUseCase> {
  private final Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetSuitablePartnerUseCase> getSuitablePartnerUseCaseProvider;

  public GetDeliveryScheduleWithTimeUseCase_Factory(
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetSuitablePartnerUseCase> getSuitablePartnerUseCaseProvider) {
    this.getDeliveryConfigUseCaseProvider = getDeliveryConfigUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getSuitablePartnerUseCaseProvider = getSuitablePartnerUseCaseProvider;
  }

  @Override
  public GetDeliveryScheduleWithTimeUseCase get() {
    // No result is cached, so each call produces a separate use case; any exception from a
    // provider propagates out of get() unchanged.
    return newInstance(getDeliveryConfigUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getSuitablePartnerUseCaseProvider.get());
  }

  public static GetDeliveryScheduleWithTimeUseCase_Factory create(
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetSuitablePartnerUseCase> getSuitablePartnerUseCaseProvider) {
    return new GetDeliveryScheduleWithTimeUseCase_Factory(getDeliveryConfigUseCaseProvider, getFullRestaurantUseCaseProvider, getSuitablePartnerUseCaseProvider);
  }

  /**
   * The parameter order follows the use case constructor: delivery config first, then full
   * restaurant, then suitable partner; swapping two of them would not compile, since their types
   * differ.
   */
  public static GetDeliveryScheduleWithTimeUseCase newInstance(
      GetDeliveryConfigUseCase getDeliveryConfigUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetSuitablePartnerUseCase getSuitablePartnerUseCase) {
    return new GetDeliveryScheduleWithTimeUseCase(getDeliveryConfigUseCase, getFullRestaurantUseCase, getSuitablePartnerUseCase);
  }
}
