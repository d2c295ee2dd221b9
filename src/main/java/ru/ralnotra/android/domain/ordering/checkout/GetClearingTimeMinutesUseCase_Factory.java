/*
 * Supplies GetClearingTimeMinutesUseCase objects backed by an OrderingConfigRepository. The single
 * provider is stored at construction and is only queried when get() runs, and each call builds a
 * new use case through newInstance.
 */
package ru.ralnotra.android.domain.ordering.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClearingTimeMinutesUseCase_Factory implements Factory<GetClearingTimeMinutesUseCase> {
  /**
   * Despite its name, this field provides an OrderingConfigRepository, which newInstance receives
   * as its orderingRepository parameter.
   */
  private final Provider<OrderingConfigRepository> orderingRepoProvider;

  public GetClearingTimeMinutesUseCase_Factory(
      Provider<OrderingConfigRepository> orderingRepoProvider) {
    this.orderingRepoProvider = orderingRepoProvider;
  }

  @Override
  public GetClearingTimeMinutesUseCase get() {
    return newInstance(orderingRepoProvider.get());
  }

  public static GetClearingTimeMinutesUseCase_Factory create(
      Provider<OrderingConfigRepository> orderingRepoProvider) {
    return new GetClearingTimeMinutesUseCase_Factory(orderingRepoProvider);
  }

  /**
   * Can be called directly when a repository instance is already at hand.
   */
  public static GetClearingTimeMinutesUseCase newInstance(OrderingConfigRepository orderingRepository) {
    return new GetClearingTimeMinutesUseCase(orderingRepository);
  }
}
