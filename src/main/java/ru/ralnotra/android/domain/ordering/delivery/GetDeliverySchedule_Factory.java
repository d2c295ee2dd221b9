/*
 * Produces GetDeliverySchedule by wrapping a single schedule-with-time use case. The factory keeps
 * one provider, resolves it inside get() and passes the result straight to newInstance; create and
 * the constructor do nothing but store it.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase;

/**
 * Dagger factory for GetDeliverySchedule; it wraps only GetDeliveryScheduleWithTimeUseCase from the
 * schedule package.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliverySchedule_Factory implements Factory<GetDeliverySchedule> {
  private final Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeProvider;

  public GetDeliverySchedule_Factory(
      Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeProvider) {
    this.getDeliveryScheduleWithTimeProvider = getDeliveryScheduleWithTimeProvider;
  }

  @Override
  public GetDeliverySchedule get() {
    // A new GetDeliveryScheduleWithTimeUseCase is requested from its provider on every get(), unless that
    // binding is scoped.
    return newInstance(getDeliveryScheduleWithTimeProvider.get());
  }

  public static GetDeliverySchedule_Factory create(
      Provider<GetDeliveryScheduleWithTimeUseCase> getDeliveryScheduleWithTimeProvider) {
    return new GetDeliverySchedule_Factory(getDeliveryScheduleWithTimeProvider);
  }

  // newInstance takes an already-built use case, so code holding one can construct
  // GetDeliverySchedule without going through any provider.
  public static GetDeliverySchedule newInstance(
      GetDeliveryScheduleWithTimeUseCase getDeliveryScheduleWithTime) {
    return new GetDeliverySchedule(getDeliveryScheduleWithTime);
  }
}
