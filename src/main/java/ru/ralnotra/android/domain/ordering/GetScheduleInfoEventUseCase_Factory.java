/*
 * Supplies GetScheduleInfoEventUseCase objects by combining a full-restaurant lookup use case with
 * the UTC time use case. Both providers are fixed at construction. Each get() resolves them in
 * that order and passes the results to newInstance, which constructs a new use case every time.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetScheduleInfoEventUseCase_Factory implements Factory<GetScheduleInfoEventUseCase> {
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetScheduleInfoEventUseCase_Factory(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetScheduleInfoEventUseCase get() {
    // The restaurant provider is resolved before the time provider, matching the parameter order
    // of newInstance.
    return newInstance(getFullRestaurantUseCaseProvider.get(), getUtcTimeUseCaseProvider.get());
  }

  public static GetScheduleInfoEventUseCase_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new GetScheduleInfoEventUseCase_Factory(getFullRestaurantUseCaseProvider, getUtcTimeUseCaseProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, which bypasses the
   * providers entirely.
   */
  public static GetScheduleInfoEventUseCase newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase, GetUtcTimeUseCase getUtcTimeUseCase) {
    return new GetScheduleInfoEventUseCase(getFullRestaurantUseCase, getUtcTimeUseCase);
  }
}
