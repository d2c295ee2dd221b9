/*
 * Supplies RefreshOrdersUseCase to Dagger from a single provider of OrdersRepository. The provider
 * is stored at construction, and get() resolves it and calls newInstance, which runs the use case
 * constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshOrdersUseCase_Factory implements Factory<RefreshOrdersUseCase> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  public RefreshOrdersUseCase_Factory(Provider<OrdersRepository> ordersRepoProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public RefreshOrdersUseCase get() {
    // Each call resolves the repository again and returns a new RefreshOrdersUseCase. A null
    // provider fails here.
    return newInstance(ordersRepoProvider.get());
  }

  public static RefreshOrdersUseCase_Factory create(Provider<OrdersRepository> ordersRepoProvider) {
    return new RefreshOrdersUseCase_Factory(ordersRepoProvider);
  }

  public static RefreshOrdersUseCase newInstance(OrdersRepository ordersRepo) {
    return new RefreshOrdersUseCase(ordersRepo);
  }
}
