/*
 * Builds ReorderingOrderInfoViewModel instances for Dagger from four use cases: compound-product
 * creation, putting an order into the cart, reading redoable orders and ordering-bound data. The
 * constructor or create() stores the providers, and only get() resolves them, one value per
 * provider per call, before newInstance runs the view model constructor.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.order.CompoundProductFromOrderProductUseCase;
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase;
import ru.ralnotra.android.domain.ordering.order.PutOrderToCartUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderingOrderInfoViewModel_Factory implements Factory<ReorderingOrderInfoViewModel> {
  /**
   * Same provider type and name as in the order history factory; here it feeds the first of four
   * constructor arguments.
   */
  private final Provider<CompoundProductFromOrderProductUseCase> createCompoundProductProvider;

  private final Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider;

  private final Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  public ReorderingOrderInfoViewModel_Factory(
      Provider<CompoundProductFromOrderProductUseCase> createCompoundProductProvider,
      Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider) {
    this.createCompoundProductProvider = createCompoundProductProvider;
    this.putOrderToCartUseCaseProvider = putOrderToCartUseCaseProvider;
    this.getRedoableOrdersUseCaseProvider = getRedoableOrdersUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
  }

  @Override
  public ReorderingOrderInfoViewModel get() {
    // Providers are called left to right in the order of the constructor parameters; each call to
    // get() yields a new view model, whatever scope the individual use cases have.
    return newInstance(createCompoundProductProvider.get(), putOrderToCartUseCaseProvider.get(), getRedoableOrdersUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get());
  }

  public static ReorderingOrderInfoViewModel_Factory create(
      Provider<CompoundProductFromOrderProductUseCase> createCompoundProductProvider,
      Provider<PutOrderToCartUseCase> putOrderToCartUseCaseProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider) {
    // Only forwards the providers to the constructor; nothing is resolved until get() is called.
    return new ReorderingOrderInfoViewModel_Factory(createCompoundProductProvider, putOrderToCartUseCaseProvider, getRedoableOrdersUseCaseProvider, getOrderingBoundDataUseCaseProvider);
  }

  public static ReorderingOrderInfoViewModel newInstance(
      CompoundProductFromOrderProductUseCase createCompoundProduct,
      PutOrderToCartUseCase putOrderToCartUseCase,
      GetRedoableOrdersUseCase getRedoableOrdersUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase) {
    // The four parameters have distinct types, so a mismatch with the view model constructor shows
    // up at compile time.
    return new ReorderingOrderInfoViewModel(createCompoundProduct, putOrderToCartUseCase, getRedoableOrdersUseCase, getOrderingBoundDataUseCase);
  }
}
