/*
 * Creates GetMopScheduleWithTime instances from providers of GetOrderingBoundData, the full
 * restaurant lookup and OrderingRepository. get resolves the three providers on each call and
 * forwards the values to newInstance, which invokes the constructor. Nothing is cached between
 * calls.
 */
package ru.ralnotra.android.domain.ordering.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMopScheduleWithTime_Factory implements Factory<GetMopScheduleWithTime> {
  /**
   * The value type GetOrderingBoundData is the class assembled by GetOrderingBoundData_Factory,
   * which needs seven dependencies of its own.
   */
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetMopScheduleWithTime_Factory(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetMopScheduleWithTime get() {
    // Arguments are passed by position: bound data, restaurant lookup, then repository, matching
    // the constructor order.
    return newInstance(getOrderingBoundDataProvider.get(), getFullRestaurantProvider.get(), orderingRepositoryProvider.get());
  }

  /**
   * Returns a new factory over the same three providers; no provider is resolved here.
   */
  public static GetMopScheduleWithTime_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetMopScheduleWithTime_Factory(getOrderingBoundDataProvider, getFullRestaurantProvider, orderingRepositoryProvider);
  }

  /**
   * Takes resolved dependencies and forwards them unchanged.
   */
  public static GetMopScheduleWithTime newInstance(GetOrderingBoundData getOrderingBoundData,
      GetFullRestaurant getFullRestaurant, OrderingRepository orderingRepository) {
    return new GetMopScheduleWithTime(getOrderingBoundData, getFullRestaurant, orderingRepository);
  }
}
