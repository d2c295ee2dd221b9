/*
 * Supplies GetMopScheduleWithTimeUseCase objects to Dagger from Providers for
 * GetOrderingBoundDataUseCase, GetFullRestaurantUseCase and OrderingRepository. The providers are
 * stored unresolved in final fields; get() resolves them in that order and passes the results to
 * newInstance, which calls the use case constructor. The static create and newInstance methods
 * need no factory state, so either can be used without an instance.
 */
package ru.ralnotra.android.domain.ordering.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.OrderingRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMopScheduleWithTimeUseCase_Factory implements Factory<GetMopScheduleWithTimeUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  /**
   * Only assigns the fields, so building the factory never resolves a dependency; that happens on
   * each get().
   */
  public GetMopScheduleWithTimeUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetMopScheduleWithTimeUseCase get() {
    // Every call builds a new use case from newly requested dependencies; whether those
    // dependencies are shared across calls is decided by the providers, not here.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), orderingRepositoryProvider.get());
  }

  public static GetMopScheduleWithTimeUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetMopScheduleWithTimeUseCase_Factory(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider, orderingRepositoryProvider);
  }

  /**
   * The dependencies go straight to the use case constructor with no further checks or wrapping.
   */
  public static GetMopScheduleWithTimeUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      OrderingRepository orderingRepository) {
    return new GetMopScheduleWithTimeUseCase(getOrderingBoundDataUseCase, getFullRestaurantUseCase, orderingRepository);
  }
}
