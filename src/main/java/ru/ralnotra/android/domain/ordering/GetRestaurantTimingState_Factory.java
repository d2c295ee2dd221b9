/*
 * Builds GetRestaurantTimingState from five providers: ordering availability, restaurant schedule,
 * delivery schedule, UTC time and the blacklist check. The component builds the factory through
 * create() and calls get() per request. get() resolves every provider and hands the results to
 * newInstance(), which calls the constructor. Between calls the factory holds only the five
 * providers, so each product gets its own resolution of them.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRestaurantTimingState_Factory implements Factory<GetRestaurantTimingState> {
  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  // This is the same GetRestaurantSchedule type that GetRestaurantSchedule_Factory produces, and
  // GetRestaurantNotice_Factory and GetSchedule_Factory also depend on it.
  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider;

  // GetUtcTime is built by GetUtcTime_Factory from an OrderingConfigRepository.
  // GetScheduleInfoEvent_Factory and GetServerTimeForBinding_Factory also depend on it.
  private final Provider<GetUtcTime> getUtcTimeProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedProvider;

  public GetRestaurantTimingState_Factory(
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetUtcTime> getUtcTimeProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedProvider) {
    // Assignments only, with no validation, so a bad provider fails only when get() runs.
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getDeliveryScheduleProvider = getDeliveryScheduleProvider;
    this.getUtcTimeProvider = getUtcTimeProvider;
    this.isRestaurantBlacklistedProvider = isRestaurantBlacklistedProvider;
  }

  @Override
  public GetRestaurantTimingState get() {
    // The arguments are evaluated left to right, so the providers are asked in
    // constructor-parameter order. An exception from one stops the rest, and no
    // GetRestaurantTimingState is returned.
    return newInstance(isRestaurantOrderingAvailableProvider.get(), getRestaurantScheduleProvider.get(), getDeliveryScheduleProvider.get(), getUtcTimeProvider.get(), isRestaurantBlacklistedProvider.get());
  }

  public static GetRestaurantTimingState_Factory create(
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetUtcTime> getUtcTimeProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedProvider) {
    return new GetRestaurantTimingState_Factory(isRestaurantOrderingAvailableProvider, getRestaurantScheduleProvider, getDeliveryScheduleProvider, getUtcTimeProvider, isRestaurantBlacklistedProvider);
  }

  // Parameter order mirrors the GetRestaurantTimingState constructor. The caller supplies resolved
  // objects, so the providers are skipped.
  public static GetRestaurantTimingState newInstance(
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetRestaurantSchedule getRestaurantSchedule, GetDeliveryScheduleUseCase getDeliverySchedule,
      GetUtcTime getUtcTime, IsRestaurantBlacklistedUseCase isRestaurantBlacklisted) {
    return new GetRestaurantTimingState(isRestaurantOrderingAvailable, getRestaurantSchedule, getDeliverySchedule, getUtcTime, isRestaurantBlacklisted);
  }
}
