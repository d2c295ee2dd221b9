/*
 * Supplies GetClearingTimeMinutes to the Dagger graph, built around a single
 * OrderingConfigRepository from the ordering shared package. The repository provider is resolved
 * only when get() runs, not when create or the constructor stores it, so building the factory does
 * not touch the repository.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetClearingTimeMinutes_Factory implements Factory<GetClearingTimeMinutes> {
  private final Provider<OrderingConfigRepository> orderingRepoProvider;

  public GetClearingTimeMinutes_Factory(Provider<OrderingConfigRepository> orderingRepoProvider) {
    this.orderingRepoProvider = orderingRepoProvider;
  }

  @Override
  public GetClearingTimeMinutes get() {
    // get() reuses newInstance so the constructor call lives in one place. A change to
    // GetClearingTimeMinutes's constructor means newInstance's parameters must change with it.
    return newInstance(orderingRepoProvider.get());
  }

  public static GetClearingTimeMinutes_Factory create(
      Provider<OrderingConfigRepository> orderingRepoProvider) {
    return new GetClearingTimeMinutes_Factory(orderingRepoProvider);
  }

  public static GetClearingTimeMinutes newInstance(OrderingConfigRepository orderingRepo) {
    return new GetClearingTimeMinutes(orderingRepo);
  }
}
