/*
 * Provides GetOrdersShort from three collaborators: an authorization check, the orders repository
 * and an orders refresher. The providers are captured at construction, resolved one by one in
 * get(), and handed to newInstance(), the single call site of the GetOrdersShort constructor.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

/**
 * Dagger factory for GetOrdersShort. Here the authorization check comes first, before the
 * repository and RefreshOrders, unlike GetOrdersForReorderingUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersShort_Factory implements Factory<GetOrdersShort> {
  /**
   * The three provider fields match the constructor parameters one-to-one and are never
   * reassigned.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<OrdersRepository> ordersRepoProvider;

  private final Provider<RefreshOrders> refreshOrdersProvider;

  public GetOrdersShort_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.ordersRepoProvider = ordersRepoProvider;
    this.refreshOrdersProvider = refreshOrdersProvider;
  }

  @Override
  public GetOrdersShort get() {
    // All three providers are resolved on every call, so each get() yields a separate
    // GetOrdersShort.
    return newInstance(isUserAuthorizedProvider.get(), ordersRepoProvider.get(), refreshOrdersProvider.get());
  }

  public static GetOrdersShort_Factory create(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<OrdersRepository> ordersRepoProvider,
      Provider<RefreshOrders> refreshOrdersProvider) {
    return new GetOrdersShort_Factory(isUserAuthorizedProvider, ordersRepoProvider, refreshOrdersProvider);
  }

  /**
   * Public so the object can be built from ready instances. Keep its parameter order in step with
   * create() and the constructor.
   */
  public static GetOrdersShort newInstance(IsUserAuthorized isUserAuthorized,
      OrdersRepository ordersRepo, RefreshOrders refreshOrders) {
    return new GetOrdersShort(isUserAuthorized, ordersRepo, refreshOrders);
  }
}
