/*
 * Builds OrdersHistoryViewModel instances for Dagger's dependency graph from five providers:
 * online and offline order history, UTC time, single-order info and analytics. The constructor and
 * create store the providers. get resolves each one once per call and forwards the values to
 * newInstance, which calls the view model constructor and returns a new object every time.
 */
package ru.ralnotra.android.feature.ordering.orders.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase;
import ru.ralnotra.android.domain.ordering.order.history.GetOfflineOrdersHistoryUseCase;
import ru.ralnotra.android.domain.ordering.order.history.GetOnlineOrdersHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersHistoryViewModel_Factory implements Factory<OrdersHistoryViewModel> {
  /**
   * Field order mirrors the view model's parameter order, which starts with the online history use
   * case and ends with analytics, unlike the two other factories here where analytics comes first.
   */
  private final Provider<GetOnlineOrdersHistoryUseCase> getOnlineOrdersHistoryUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  private final Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

  private final Provider<GetOfflineOrdersHistoryUseCase> getOfflineOrdersHistoryUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * No argument is checked for null here; a null provider fails only once get dereferences it.
   */
  public OrdersHistoryViewModel_Factory(
      Provider<GetOnlineOrdersHistoryUseCase> getOnlineOrdersHistoryUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<GetOfflineOrdersHistoryUseCase> getOfflineOrdersHistoryUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.getOnlineOrdersHistoryUseCaseProvider = getOnlineOrdersHistoryUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.getOrderInfoUseCaseProvider = getOrderInfoUseCaseProvider;
    this.getOfflineOrdersHistoryUseCaseProvider = getOfflineOrdersHistoryUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    // Calling get twice queries all five providers twice; any caching has to come from the
    // providers' own bindings, not from this factory.
    return newInstance(getOnlineOrdersHistoryUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), getOrderInfoUseCaseProvider.get(), getOfflineOrdersHistoryUseCaseProvider.get(), analyticsProvider.get());
  }

  public static OrdersHistoryViewModel_Factory create(
      Provider<GetOnlineOrdersHistoryUseCase> getOnlineOrdersHistoryUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider,
      Provider<GetOfflineOrdersHistoryUseCase> getOfflineOrdersHistoryUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new OrdersHistoryViewModel_Factory(getOnlineOrdersHistoryUseCaseProvider, getUtcTimeUseCaseProvider, getOrderInfoUseCaseProvider, getOfflineOrdersHistoryUseCaseProvider, analyticsProvider);
  }

  /**
   * Usable directly when the five dependencies are already resolved; since every parameter type
   * differs, a swapped argument fails to compile.
   */
  public static OrdersHistoryViewModel newInstance(
      GetOnlineOrdersHistoryUseCase getOnlineOrdersHistoryUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase, GetOrderInfoUseCase getOrderInfoUseCase,
      GetOfflineOrdersHistoryUseCase getOfflineOrdersHistoryUseCase, Analytics analytics) {
    return new OrdersHistoryViewModel(getOnlineOrdersHistoryUseCase, getUtcTimeUseCase, getOrderInfoUseCase, getOfflineOrdersHistoryUseCase, analytics);
  }
}
