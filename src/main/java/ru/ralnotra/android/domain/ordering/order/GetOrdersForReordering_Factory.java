/*
 * Provides GetOrdersForReordering from an OrdersRepository and an IsUserAuthorized check, with the
 * repository first. The constructor stores both providers, and get() resolves them in that order
 * and passes them to newInstance(), which builds the object.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersForReordering_Factory implements Factory<GetOrdersForReordering> {
  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  public GetOrdersForReordering_Factory(Provider<OrdersRepository> ordersRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    this.ordersRepoProvider = ordersRepoProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
  }

  @Override
  public GetOrdersForReordering get() {
    // The repository is resolved before the authorization check. GetOrdersShort_Factory takes the
    // same two types in the opposite order, so copying an argument list between the two factories
    // will not compile.
    return newInstance(ordersRepoProvider.get(), isUserAuthorizedProvider.get());
  }

  public static GetOrdersForReordering_Factory create(Provider<OrdersRepository> ordersRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider) {
    return new GetOrdersForReordering_Factory(ordersRepoProvider, isUserAuthorizedProvider);
  }

  public static GetOrdersForReordering newInstance(OrdersRepository ordersRepo,
      IsUserAuthorized isUserAuthorized) {
    return new GetOrdersForReordering(ordersRepo, isUserAuthorized);
  }
}
