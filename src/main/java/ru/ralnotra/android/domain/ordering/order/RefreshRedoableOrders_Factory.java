/*
 * Produces RefreshRedoableOrders objects for Dagger from one OrdersRepository provider. The
 * constructor and create just keep the provider, and get resolves it and passes the result to
 * newInstance.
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
public final class RefreshRedoableOrders_Factory implements Factory<RefreshRedoableOrders> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public RefreshRedoableOrders_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public RefreshRedoableOrders get() {
    // Each call builds a new RefreshRedoableOrders around whatever the provider returns at that
    // moment. An exception from the provider propagates, and nothing is built.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static RefreshRedoableOrders_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new RefreshRedoableOrders_Factory(ordersRepositoryProvider);
  }

  /**
   * Direct construction path that takes a ready OrdersRepository instead of a provider.
   */
  public static RefreshRedoableOrders newInstance(OrdersRepository ordersRepository) {
    return new RefreshRedoableOrders(ordersRepository);
  }
}
