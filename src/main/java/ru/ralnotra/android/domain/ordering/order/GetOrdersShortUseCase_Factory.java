/*
 * Builds GetOrdersShortUseCase instances for Dagger from three providers: the authorization check,
 * the orders repository and the order refresh use case. The constructor and the static create only
 * store the providers, so nothing is resolved when the factory is built. Each get() call asks
 * every provider for its value and passes the three results to newInstance. newInstance calls the
 * use case constructor directly and can also be used on its own with ready instances.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrdersShortUseCase_Factory implements Factory<GetOrdersShortUseCase> {
  // The providers are stored as given, without null checks, and the factory caches no resolved
  // value between get() calls.
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider;

  public GetOrdersShortUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.refreshOrdersUseCaseProvider = refreshOrdersUseCaseProvider;
  }

  @Override
  public GetOrdersShortUseCase get() {
    // Providers are queried in argument order: authorization, then repository, then refresh. Each
    // call builds a new GetOrdersShortUseCase. A null provider passed to the constructor fails
    // here with NullPointerException, not earlier.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), ordersRepoProvider.get(), refreshOrdersUseCaseProvider.get());
  }

  public static GetOrdersShortUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrdersUseCase> refreshOrdersUseCaseProvider) {
    return new GetOrdersShortUseCase_Factory(isUserAuthorizedUseCaseProvider, ordersRepoProvider, refreshOrdersUseCaseProvider);
  }

  public static GetOrdersShortUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      OrdersRepository ordersRepo, RefreshOrdersUseCase refreshOrdersUseCase) {
    return new GetOrdersShortUseCase(isUserAuthorizedUseCase, ordersRepo, refreshOrdersUseCase);
  }
}
