/*
 * Produces GetDeliveryScheduleUseCase for Dagger by wrapping one
 * GetDeliveryScheduleWithTimeUseCase from the schedule package. The provider is held from
 * construction and queried only in get().
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliveryScheduleUseCase_Factory implements Factory<GetDeliveryScheduleUseCase> {
  private final Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeUseCaseProvider;

  public GetDeliveryScheduleUseCase_Factory(
      Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeUseCaseProvider) {
    this.getDeliveryScheduleWithTimeUseCaseProvider = getDeliveryScheduleWithTimeUseCaseProvider;
  }

  @Override
  public GetDeliveryScheduleUseCase get() {
    // A new schedule use case is created per call, around whatever instance the provider returns
    // at that moment.
    return newInstance(getDeliveryScheduleWithTimeUseCaseProvider.get());
  }

  // Static factory method equivalent to the constructor; it does not resolve the provider.
  public static GetDeliveryScheduleUseCase_Factory create(
      Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeUseCaseProvider) {
    return new GetDeliveryScheduleUseCase_Factory(getDeliveryScheduleWithTimeUseCaseProvider);
  }

  public static GetDeliveryScheduleUseCase newInstance(
      GetDeliveryScheduleWithTimeUseCase getDeliveryScheduleWithTimeUseCase) {
    // Lets callers that already own a GetDeliveryScheduleWithTimeUseCase build the use case
    // without a provider.
    return new GetDeliveryScheduleUseCase(getDeliveryScheduleWithTimeUseCase);
  }
}
