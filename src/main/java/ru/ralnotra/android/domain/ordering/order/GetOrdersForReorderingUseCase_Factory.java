/*
 * Supplies GetOrdersForReorderingUseCase, built from the orders repository and a check of whether
 * the user is authorized. get() reads both providers, repository first, and passes them through
 * newInstance to the constructor.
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
public final class GetOrdersForReorderingUseCase_Factory implements Factory<GetOrdersForReorderingUseCase> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  /**
   * Resolved on each get() just like the repository, so the authorization check is fixed for each
   * built use case, not for the factory.
   */
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetOrdersForReorderingUseCase_Factory(Provider<OrdersRepository> ordersRepoProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetOrdersForReorderingUseCase get() {
    // If either provider throws, the call fails before any use case exists. Otherwise a new use
    // case is returned each time.
    return newInstance(ordersRepoProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetOrdersForReorderingUseCase_Factory create(
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetOrdersForReorderingUseCase_Factory(ordersRepoProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetOrdersForReorderingUseCase newInstance(OrdersRepository ordersRepo,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetOrdersForReorderingUseCase(ordersRepo, isUserAuthorizedUseCase);
  }
}
