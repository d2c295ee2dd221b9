/*
 * Supplies GetOfflineOrdersHistoryUseCase objects to Dagger: the factory holds one Provider for
 * OrdersRepository, and each get() takes a repository from it and passes it to newInstance, which
 * calls the use case constructor.
 */
package ru.ralnotra.android.domain.ordering.order.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.order.OrdersRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOfflineOrdersHistoryUseCase_Factory implements Factory<GetOfflineOrdersHistoryUseCase> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  public GetOfflineOrdersHistoryUseCase_Factory(Provider<OrdersRepository> ordersRepoProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public GetOfflineOrdersHistoryUseCase get() {
    // Nothing is cached here, so every call builds a new use case; whether the repository itself
    // is shared depends on the provider's own binding.
    return newInstance(ordersRepoProvider.get());
  }

  public static GetOfflineOrdersHistoryUseCase_Factory create(
      Provider<OrdersRepository> ordersRepoProvider) {
    return new GetOfflineOrdersHistoryUseCase_Factory(ordersRepoProvider);
  }

  public static GetOfflineOrdersHistoryUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetOfflineOrdersHistoryUseCase(ordersRepository);
  }
}
