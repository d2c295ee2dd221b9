/*
 * Produces RefreshOrders objects for Dagger from a single OrdersRepository provider. The provider
 * is resolved only inside get, which returns a new RefreshOrders on every call.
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
public final class RefreshOrders_Factory implements Factory<RefreshOrders> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  public RefreshOrders_Factory(Provider<OrdersRepository> ordersRepoProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public RefreshOrders get() {
    // The repository is fetched on each call, so whether two RefreshOrders share a repository
    // depends on how that provider is bound, not on this factory.
    return newInstance(ordersRepoProvider.get());
  }

  public static RefreshOrders_Factory create(Provider<OrdersRepository> ordersRepoProvider) {
    return new RefreshOrders_Factory(ordersRepoProvider);
  }

  public static RefreshOrders newInstance(OrdersRepository ordersRepo) {
    return new RefreshOrders(ordersRepo);
  }
}
