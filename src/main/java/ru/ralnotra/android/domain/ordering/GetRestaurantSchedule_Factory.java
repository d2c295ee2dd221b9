/*
 * Supplies GetRestaurantSchedule from its single dependency, GetMopScheduleWithTimeUseCase.
 * create() wraps the provider, and get() resolves it and delegates to newInstance().
 * GetRestaurantNotice_Factory, GetRestaurantTimingState_Factory and GetSchedule_Factory in this
 * package each take a Provider of GetRestaurantSchedule.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase;

/**
 * Unscoped factory: each get() yields a separate GetRestaurantSchedule built on whatever
 * GetMopScheduleWithTimeUseCase the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRestaurantSchedule_Factory implements Factory<GetRestaurantSchedule> {
  private final Provider<GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeProvider;

  public GetRestaurantSchedule_Factory(
      Provider<GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeProvider) {
    // The provider is stored as given, without a null check.
    this.getMopScheduleWithTimeProvider = getMopScheduleWithTimeProvider;
  }

  @Override
  public GetRestaurantSchedule get() {
    return newInstance(getMopScheduleWithTimeProvider.get());
  }

  public static GetRestaurantSchedule_Factory create(
      Provider<GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeProvider) {
    // Only wraps the provider; the use case is not resolved until get() is called.
    return new GetRestaurantSchedule_Factory(getMopScheduleWithTimeProvider);
  }

  public static GetRestaurantSchedule newInstance(
      GetMopScheduleWithTimeUseCase getMopScheduleWithTime) {
    return new GetRestaurantSchedule(getMopScheduleWithTime);
  }
}
