/*
 * Builds ReorderingOrderHistoryViewModel instances for Dagger from seven dependencies: use cases
 * for compound products, putting orders into the cart, refreshing and reading redoable orders,
 * ordering-bound data and the restaurant schedule, plus Analytics. The constructor and create()
 * only store the providers. get() asks each provider once and passes the results to newInstance,
 * which forwards them in the same positional order to the view model constructor.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.order.CompoundProductFromOrderProductUseCase;
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase;
import ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase;
import ru.ralnotra.android.domain.ordering.order.RefreshRedoableOrdersUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderingOrderHistoryViewModel_Factory implements Factory<ReorderingOrderHistoryViewModel> {
  /**
   * Named after the view model's constructor parameter createCompoundProduct rather than after its
   * type; it supplies the first constructor argument.
   */
  private final Provider<CompoundProductFromOrderProductUseCase> createCompoundProductProvider;

  private final Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider;

  private final Provider<RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so building the factory does not require any
   * dependency to be ready yet; none of them is checked for null here.
   */
  public ReorderingOrderHistoryViewModel_Factory(
      Provider<CompoundProductFromOrderProductUseCase> createCompoundProductProvider,
      Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider,
      Provider<RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.createCompoundProductProvider = createCompoundProductProvider;
    this.putOrderToCartUseCaseProvider = putOrderToCartUseCaseProvider;
    this.refreshRedoableOrdersUseCaseProvider = refreshRedoableOrdersUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getRedoableOrdersUseCaseProvider = getRedoableOrdersUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReorderingOrderHistoryViewModel get() {
    // The argument order must match newInstance's parameter list; since every parameter has a
    // distinct type, a swap would fail to compile rather than silently mix up dependencies.
    return newInstance(createCompoundProductProvider.get(), putOrderToCartUseCaseProvider.get(), refreshRedoableOrdersUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getRedoableOrdersUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory; it is equivalent to
   * calling the constructor with the same arguments.
   */
  public static ReorderingOrderHistoryViewModel_Factory create(
      Provider<CompoundProductFromOrderProductUseCase> createCompoundProductProvider,
      Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider,
      Provider<RefreshRedoableOrdersUseCase> refreshRedoableOrdersUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReorderingOrderHistoryViewModel_Factory(createCompoundProductProvider, putOrderToCartUseCaseProvider, refreshRedoableOrdersUseCaseProvider, getOrderingBoundDataUseCaseProvider, getRestaurantScheduleUseCaseProvider, getRedoableOrdersUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, so callers holding concrete
   * instances can skip providers; get() also routes through here, which keeps construction in one
   * place.
   */
  public static ReorderingOrderHistoryViewModel newInstance(
      CompoundProductFromOrderProductUseCase createCompoundProduct,
      PutOrderToCartUseCase putOrderToCartUseCase,
      RefreshRedoableOrdersUseCase refreshRedoableOrdersUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetRedoableOrdersUseCase getRedoableOrdersUseCase, Analytics analytics) {
    // The argument order mirrors the view model's constructor, so adding or reordering a
    // constructor parameter means updating this call, the fields, the constructor, create() and
    // get() together.
    return new ReorderingOrderHistoryViewModel(createCompoundProduct, putOrderToCartUseCase, refreshRedoableOrdersUseCase, getOrderingBoundDataUseCase, getRestaurantScheduleUseCase, getRedoableOrdersUseCase, analytics);
  }
}
