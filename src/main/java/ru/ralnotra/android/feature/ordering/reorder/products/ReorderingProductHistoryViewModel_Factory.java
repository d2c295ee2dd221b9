/*
 * Builds ReorderingProductHistoryViewModel instances for Dagger from six dependencies: use cases
 * for updating cart item quantity, reading catalog nodes, menu information, redoable orders and
 * cart changes, plus Analytics. The constructor or create() keeps the providers. get() resolves
 * every one of them and passes the values to newInstance, which calls the view model constructor
 * with them in the same order.
 */
package ru.ralnotra.android.feature.ordering.reorder.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cart.GetCartChangesUseCase;
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase;
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase;
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReorderingProductHistoryViewModel_Factory implements Factory<ReorderingProductHistoryViewModel> {
  /**
   * First constructor argument; the field order here matches the parameter order used in get() and
   * newInstance.
   */
  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  private final Provider<GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  private final Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider;

  private final Provider<GetCartChangesUseCase> getCartChangesUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Holds the providers as given without resolving them, so creating the factory is cheap and does
   * not depend on whether the use cases can be built yet.
   */
  public ReorderingProductHistoryViewModel_Factory(
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<GetCartChangesUseCase> getCartChangesUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.getOrderingCatalogNodesUseCaseProvider = getOrderingCatalogNodesUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
    this.getRedoableOrdersUseCaseProvider = getRedoableOrdersUseCaseProvider;
    this.getCartChangesUseCaseProvider = getCartChangesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReorderingProductHistoryViewModel get() {
    // Resolution happens on every call, so a failure in any provider surfaces here as an exception
    // from get() and no view model is created.
    return newInstance(updateCartItemQuantityUseCaseProvider.get(), getOrderingCatalogNodesUseCaseProvider.get(), getMenuInformationUseCaseProvider.get(), getRedoableOrdersUseCaseProvider.get(), getCartChangesUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ReorderingProductHistoryViewModel_Factory create(
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetRedoableOrdersUseCase> getRedoableOrdersUseCaseProvider,
      Provider<GetCartChangesUseCase> getCartChangesUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReorderingProductHistoryViewModel_Factory(updateCartItemQuantityUseCaseProvider, getOrderingCatalogNodesUseCaseProvider, getMenuInformationUseCaseProvider, getRedoableOrdersUseCaseProvider, getCartChangesUseCaseProvider, analyticsProvider);
  }

  /**
   * Lets code that already holds the six dependencies create the view model without providers;
   * get() reuses it, which keeps construction in one place.
   */
  public static ReorderingProductHistoryViewModel newInstance(
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase,
      GetOrderingCatalogNodesUseCase getOrderingCatalogNodesUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase,
      GetRedoableOrdersUseCase getRedoableOrdersUseCase,
      GetCartChangesUseCase getCartChangesUseCase, Analytics analytics) {
    // Positional call in which every argument type is distinct, so reordering the view model's
    // parameters breaks compilation here instead of mixing up dependencies.
    return new ReorderingProductHistoryViewModel(updateCartItemQuantityUseCase, getOrderingCatalogNodesUseCase, getMenuInformationUseCase, getRedoableOrdersUseCase, getCartChangesUseCase, analytics);
  }
}
