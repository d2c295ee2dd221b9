/*
 * Supplies ReplaceCartProductViewModel instances built from eight use cases. They cover restaurant
 * and delivery schedules, reading a cart product and a catalog product, top categories, ordering
 * catalog nodes, updating a cart item's quantity and removing cart items. The constructor keeps
 * eight providers, and get() resolves each of them once per call and forwards the results to
 * newInstance. newInstance is the only place here that calls the ViewModel constructor. Unlike the
 * choices factory beside it, this one takes no Analytics dependency.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartProductUseCase;
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase;
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase;
import ru.ralnotra.android.domain.catalog.GetTopCategoriesForUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase;
import ru.ralnotra.android.domain.ordering.GetProductUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;

/**
 * The eight provider references are its whole state; nothing made by get() is cached, so every
 * call yields a separate ViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReplaceCartProductViewModel_Factory implements Factory<ReplaceCartProductViewModel> {
  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  /**
   * GetCartProductUseCase and GetProductUseCase are separate dependencies with separate providers;
   * the cart one is passed third and the other fourth.
   */
  private final Provider<GetCartProductUseCase> getCartProductUseCaseProvider;

  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  private final Provider<GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider;

  /**
   * As in UnavailableCartViewModel_Factory, a GetOrderingCatalogNodesUseCase is held under the
   * getBoundCatalog name and passed sixth.
   */
  private final Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider;

  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  private final Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

  /**
   * The parameter order here is the order in which get() resolves the providers and in which the
   * ViewModel constructor receives them. A new dependency therefore has to be added consistently
   * to the fields, this constructor, create, get and newInstance.
   */
  public ReplaceCartProductViewModel_Factory(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetCartProductUseCase> getCartProductUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider) {
    // These are plain assignments; a null provider is kept as is and fails with a
    // NullPointerException at the first get().
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getCartProductUseCaseProvider = getCartProductUseCaseProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getTopCategoriesForUseCaseProvider = getTopCategoriesForUseCaseProvider;
    this.getBoundCatalogUseCaseProvider = getBoundCatalogUseCaseProvider;
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.removeCartItemsUseCaseProvider = removeCartItemsUseCaseProvider;
  }

  @Override
  public ReplaceCartProductViewModel get() {
    // Providers are invoked left to right, from the restaurant schedule to cart item removal; an
    // exception from any of them ends the call before the ViewModel constructor runs.
    return newInstance(getRestaurantScheduleUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getCartProductUseCaseProvider.get(), getProductUseCaseProvider.get(), getTopCategoriesForUseCaseProvider.get(), getBoundCatalogUseCaseProvider.get(), updateCartItemQuantityUseCaseProvider.get(), removeCartItemsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to invoking the public constructor with the
   * same eight providers.
   */
  public static ReplaceCartProductViewModel_Factory create(
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetCartProductUseCase> getCartProductUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetTopCategoriesForUseCase> getTopCategoriesForUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getBoundCatalogUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider) {
    return new ReplaceCartProductViewModel_Factory(getRestaurantScheduleUseCaseProvider, getDeliveryScheduleUseCaseProvider, getCartProductUseCaseProvider, getProductUseCaseProvider, getTopCategoriesForUseCaseProvider, getBoundCatalogUseCaseProvider, updateCartItemQuantityUseCaseProvider, removeCartItemsUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from use cases that are already resolved, which lets callers
   * skip providers entirely.
   */
  public static ReplaceCartProductViewModel newInstance(
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetCartProductUseCase getCartProductUseCase, GetProductUseCase getProductUseCase,
      GetTopCategoriesForUseCase getTopCategoriesForUseCase,
      GetOrderingCatalogNodesUseCase getBoundCatalogUseCase,
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase,
      RemoveCartItemsUseCase removeCartItemsUseCase) {
    return new ReplaceCartProductViewModel(getRestaurantScheduleUseCase, getDeliveryScheduleUseCase, getCartProductUseCase, getProductUseCase, getTopCategoriesForUseCase, getBoundCatalogUseCase, updateCartItemQuantityUseCase, removeCartItemsUseCase);
  }
}
