/*
 * Supplies OrdersHistoryCardViewModel objects to Dagger. The constructor or the static create
 * keeps a provider of GetOrderInfoUseCase. get asks that provider for a use case and passes it to
 * newInstance, which calls the view model constructor. Callers that already hold a use case can
 * call newInstance directly.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersHistoryCardViewModel_Factory implements Factory<OrdersHistoryCardViewModel> {
  private final Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider;

  public OrdersHistoryCardViewModel_Factory(
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider) {
    this.getOrderInfoUseCaseProvider = getOrderInfoUseCaseProvider;
  }

  @Override
  public OrdersHistoryCardViewModel get() {
    // Nothing is cached here, so every call builds a new view model.
    return newInstance(getOrderInfoUseCaseProvider.get());
  }

  public static OrdersHistoryCardViewModel_Factory create(
      Provider<GetOrderInfoUseCase> getOrderInfoUseCaseProvider) {
    return new OrdersHistoryCardViewModel_Factory(getOrderInfoUseCaseProvider);
  }

  public static OrdersHistoryCardViewModel newInstance(
      GetOrderInfoUseCase getOrderInfoUseCase) {
    return new OrdersHistoryCardViewModel(getOrderInfoUseCase);
  }
}
