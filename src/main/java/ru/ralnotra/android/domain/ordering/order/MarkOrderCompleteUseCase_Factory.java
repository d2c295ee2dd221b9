/*
 * Supplies MarkOrderCompleteUseCase to Dagger from a provider of RefreshOrdersUseCase and a
 * provider of OrdersRepository. Both types sit in this package and are used without imports.
 * Construction stores the providers, and get() resolves them and builds the use case through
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
public final class MarkOrderCompleteUseCase_Factory implements Factory<MarkOrderCompleteUseCase> {
  private final Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  public MarkOrderCompleteUseCase_Factory(
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider) {
    this.refreshOrdersUseCaseProvider = refreshOrdersUseCaseProvider;
    this.ordersRepoProvider = ordersRepoProvider;
  }

  @Override
  public MarkOrderCompleteUseCase get() {
    // The refresh use case comes before the repository here. This is the reverse of
    // GetOrdersShortUseCase's newInstance, where the repository precedes refresh. Each call yields
    // a new instance.
    return newInstance(refreshOrdersUseCaseProvider.get(), ordersRepoProvider.get());
  }

  public static MarkOrderCompleteUseCase_Factory create(
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider) {
    return new MarkOrderCompleteUseCase_Factory(refreshOrdersUseCaseProvider, ordersRepoProvider);
  }

  public static MarkOrderCompleteUseCase newInstance(
      RefreshOrdersUseCase refreshOrdersUseCase, OrdersRepository ordersRepo) {
    return new MarkOrderCompleteUseCase(refreshOrdersUseCase, ordersRepo);
  }
}
