/*
 * Supplies GetOrder objects whose single dependency is an OrdersRepository taken from a provider
 * when get() runs.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrder_Factory implements Factory<GetOrder> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  public GetOrder_Factory(Provider<OrdersRepository> ordersRepoProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public GetOrder get() {
    // Nothing is cached: each call asks the provider for a repository and wraps it in a new
    // GetOrder.
    return newInstance(ordersRepoProvider.get());
  }

  public static GetOrder_Factory create(Provider<OrdersRepository> ordersRepoProvider) {
    return new GetOrder_Factory(ordersRepoProvider);
  }

  /**
   * This is the direct construction path that get() also uses.
   */
  public static GetOrder newInstance(OrdersRepository ordersRepo) {
    return new GetOrder(ordersRepo);
  }
}
