/*
 * Creates GetScheduleInfoEvent from a GetFullRestaurant and a GetUtcTime. get() resolves both
 * providers, first the restaurant and then the time, and passes them to newInstance(). Each call
 * yields a separate GetScheduleInfoEvent.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetScheduleInfoEvent_Factory implements Factory<GetScheduleInfoEvent> {
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetUtcTime> getUtcTimeProvider;

  public GetScheduleInfoEvent_Factory(Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetUtcTime> getUtcTimeProvider) {
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getUtcTimeProvider = getUtcTimeProvider;
  }

  @Override
  public GetScheduleInfoEvent get() {
    // If the GetFullRestaurant provider throws, the GetUtcTime provider is never called.
    return newInstance(getFullRestaurantProvider.get(), getUtcTimeProvider.get());
  }

  public static GetScheduleInfoEvent_Factory create(
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetUtcTime> getUtcTimeProvider) {
    return new GetScheduleInfoEvent_Factory(getFullRestaurantProvider, getUtcTimeProvider);
  }

  // For callers that already hold both dependencies; no provider is involved.
  public static GetScheduleInfoEvent newInstance(GetFullRestaurant getFullRestaurant,
      GetUtcTime getUtcTime) {
    return new GetScheduleInfoEvent(getFullRestaurant, getUtcTime);
  }
}
