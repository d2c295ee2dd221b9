/*
 * Supplies GetOrderUseCase, whose only dependency is the orders repository. get() asks the stored
 * provider for it and builds a new use case through newInstance on every call.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  public GetOrderUseCase_Factory(Provider<OrdersRepository> ordersRepoProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // Nothing is cached, so two get() calls give two use cases. They share a repository only if
    // the provider returns the same one.
    return newInstance(ordersRepoProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<OrdersRepository> ordersRepoProvider) {
    return new GetOrderUseCase_Factory(ordersRepoProvider);
  }

  public static GetOrderUseCase newInstance(OrdersRepository ordersRepo) {
    return new GetOrderUseCase(ordersRepo);
  }
}
