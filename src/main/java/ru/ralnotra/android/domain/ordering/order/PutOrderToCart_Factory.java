/*
 * Creates PutOrderToCart objects for Dagger from eight providers, one for each PutOrderToCart
 * constructor parameter. The constructor and create only store the providers. get resolves all
 * eight in a fixed order and passes the values to newInstance, which calls the PutOrderToCart
 * constructor. Every get call therefore yields a separate PutOrderToCart, while whether its
 * collaborators are shared depends on how each provider is bound.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.cart.PutCartProduct;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * The scope and qualifier metadata carry no values, and nothing in this factory holds on to a
 * built instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutOrderToCart_Factory implements Factory<PutOrderToCart> {
  /**
   * The field order matches the parameter order of the PutOrderToCart constructor, which get and
   * newInstance both rely on because they pass arguments by position.
   */
  private final Provider<CompoundProductFromOrderProduct> compoundFromOrderProductDtoProvider;

  private final Provider<CreateCompoundOfferFromSpecialProductDtoUseCase> compoundOfferFromSpecialProductDtoProvider;

  private final Provider<PutCartProduct> putCartProductProvider;

  private final Provider<PutOfferToCartUseCase> putOfferToCartProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsProvider;

  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  /**
   * Assigns the eight providers one to one without calling any of them. Building the factory
   * therefore cannot fail because a dependency is unavailable; such failures appear only when get
   * runs.
   */
  public PutOrderToCart_Factory(
      Provider<CompoundProductFromOrderProduct> compoundFromOrderProductDtoProvider,
      Provider<CreateCompoundOfferFromSpecialProductDtoUseCase> compoundOfferFromSpecialProductDtoProvider,
      Provider<PutCartProduct> putCartProductProvider,
      Provider<PutOfferToCartUseCase> putOfferToCartProvider,
      Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    this.compoundFromOrderProductDtoProvider = compoundFromOrderProductDtoProvider;
    this.compoundOfferFromSpecialProductDtoProvider = compoundOfferFromSpecialProductDtoProvider;
    this.putCartProductProvider = putCartProductProvider;
    this.putOfferToCartProvider = putOfferToCartProvider;
    this.getCartItemsProvider = getCartItemsProvider;
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.getOrderingProductInfoProvider = getOrderingProductInfoProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
  }

  @Override
  public PutOrderToCart get() {
    // Arguments are evaluated left to right, so CompoundProductFromOrderProduct is resolved first
    // and GetFullRestaurant last. For example, if the fifth provider (cart items) throws, the
    // first four values are dropped and the last three providers are never called.
    return newInstance(compoundFromOrderProductDtoProvider.get(), compoundOfferFromSpecialProductDtoProvider.get(), putCartProductProvider.get(), putOfferToCartProvider.get(), getCartItemsProvider.get(), getOrderingBoundDataProvider.get(), getOrderingProductInfoProvider.get(), getFullRestaurantProvider.get());
  }

  public static PutOrderToCart_Factory create(
      Provider<CompoundProductFromOrderProduct> compoundFromOrderProductDtoProvider,
      Provider<CreateCompoundOfferFromSpecialProductDtoUseCase> compoundOfferFromSpecialProductDtoProvider,
      Provider<PutCartProduct> putCartProductProvider,
      Provider<PutOfferToCartUseCase> putOfferToCartProvider,
      Provider<GetCartItemsUseCase> getCartItemsProvider,
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    // Static counterpart to the constructor, taking the eight providers in the same order and
    // resolving none of them.
    return new PutOrderToCart_Factory(compoundFromOrderProductDtoProvider, compoundOfferFromSpecialProductDtoProvider, putCartProductProvider, putOfferToCartProvider, getCartItemsProvider, getOrderingBoundDataProvider, getOrderingProductInfoProvider, getFullRestaurantProvider);
  }

  public static PutOrderToCart newInstance(
      CompoundProductFromOrderProduct compoundFromOrderProductDto,
      CreateCompoundOfferFromSpecialProductDtoUseCase compoundOfferFromSpecialProductDto,
      PutCartProduct putCartProduct, PutOfferToCartUseCase putOfferToCart, GetCartItemsUseCase getCartItems,
      GetOrderingBoundData getOrderingBoundData, GetOrderingProductInfoUseCase getOrderingProductInfo,
      GetFullRestaurant getFullRestaurant) {
    // Takes already built dependencies rather than providers, so a PutOrderToCart can be assembled
    // from hand-made collaborators without Dagger.
    return new PutOrderToCart(compoundFromOrderProductDto, compoundOfferFromSpecialProductDto, putCartProduct, putOfferToCart, getCartItems, getOrderingBoundData, getOrderingProductInfo, getFullRestaurant);
  }
}
