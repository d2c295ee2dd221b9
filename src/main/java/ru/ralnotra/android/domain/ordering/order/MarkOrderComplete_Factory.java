/*
 * Hands Dagger MarkOrderComplete objects built from a RefreshOrders provider and an
 * OrdersRepository provider. Nothing is resolved by the constructor or by create. get resolves
 * both providers and calls newInstance, returning a new MarkOrderComplete each time.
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
public final class MarkOrderComplete_Factory implements Factory<MarkOrderComplete> {
  private final Provider<RefreshOrders> refreshOrdersProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  public MarkOrderComplete_Factory(Provider<RefreshOrders> refreshOrdersProvider,
      Provider<OrdersRepository> ordersRepoProvider) {
    this.refreshOrdersProvider = refreshOrdersProvider;
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public MarkOrderComplete get() {
    // RefreshOrders is resolved first, then the repository. No instance is kept between calls, so
    // two get calls never return the same object.
    return newInstance(refreshOrdersProvider.get(), ordersRepoProvider.get());
  }

  public static MarkOrderComplete_Factory create(Provider<RefreshOrders> refreshOrdersProvider,
      Provider<OrdersRepository> ordersRepoProvider) {
    return new MarkOrderComplete_Factory(refreshOrdersProvider, ordersRepoProvider);
  }

  public static MarkOrderComplete newInstance(RefreshOrders refreshOrders,
      OrdersRepository ordersRepo) {
    return new MarkOrderComplete(refreshOrders, ordersRepo);
  }
}
