/*
 * Builds GetRestaurantScheduleUseCase instances for dependency injection from a single provider of
 * GetMopScheduleWithTimeUseCase. The provider is stored once when the factory is created. Each
 * get() call pulls a dependency from it and passes it through newInstance, so every call produces
 * a new use case object.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRestaurantScheduleUseCase_Factory implements Factory<GetRestaurantScheduleUseCase> {
  private final Provider<GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeUseCaseProvider;

  public GetRestaurantScheduleUseCase_Factory(
      Provider<GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeUseCaseProvider) {
    this.getMopScheduleWithTimeUseCaseProvider = getMopScheduleWithTimeUseCaseProvider;
  }

  @Override
  public GetRestaurantScheduleUseCase get() {
    // Nothing is cached here, so whether callers share the schedule dependency depends only on how
    // its provider is bound.
    return newInstance(getMopScheduleWithTimeUseCaseProvider.get());
  }

  public static GetRestaurantScheduleUseCase_Factory create(
      Provider<GetMopScheduleWithTimeUseCase> getMopScheduleWithTimeUseCaseProvider) {
    return new GetRestaurantScheduleUseCase_Factory(getMopScheduleWithTimeUseCaseProvider);
  }

  public static GetRestaurantScheduleUseCase newInstance(
      GetMopScheduleWithTimeUseCase getMopScheduleWithTimeUseCase) {
    return new GetRestaurantScheduleUseCase(getMopScheduleWithTimeUseCase);
  }
}
