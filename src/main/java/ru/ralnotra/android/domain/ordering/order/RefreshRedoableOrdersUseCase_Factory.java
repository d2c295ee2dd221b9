/*
 * Supplies RefreshRedoableOrdersUseCase to Dagger from one provider of OrdersRepository.
 * Construction only keeps the provider, and get() resolves it and builds the use case through
 * newInstance.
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
public final class RefreshRedoableOrdersUseCase_Factory implements Factory<RefreshRedoableOrdersUseCase> {
  // This field is named ordersRepositoryProvider, while the other factories in this package call
  // the same provider type ordersRepoProvider or ordersRepositoryProvider.
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public RefreshRedoableOrdersUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public RefreshRedoableOrdersUseCase get() {
    // Returns a new RefreshRedoableOrdersUseCase on every call and caches nothing.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static RefreshRedoableOrdersUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new RefreshRedoableOrdersUseCase_Factory(ordersRepositoryProvider);
  }

  public static RefreshRedoableOrdersUseCase newInstance(OrdersRepository ordersRepository) {
    return new RefreshRedoableOrdersUseCase(ordersRepository);
  }
}
