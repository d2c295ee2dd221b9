package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

/**
 * Dagger factory for PutCartProduct, the widest node here; one get() call transitively builds
 * UpdateCartItemQuantity, which itself builds RemoveCartItems, GetCartItemUseCase and more.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutCartProduct_Factory implements Factory<PutCartProduct> {
  private final Provider<GetCartProductsUseCase> getCartProductsProvider;

  private final Provider<UpdateCartItemQuantity> updateCartItemQuantityProvider;

  private final Provider<RemoveCartItems> removeCartItemsProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<CartRepository> cartRepoProvider;

  public PutCartProduct_Factory(Provider<GetCartProductsUseCase> getCartProductsProvider,
      Provider<UpdateCartItemQuantity> updateCartItemQuantityProvider,
      Provider<RemoveCartItems> removeCartItemsProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<CartRepository> cartRepoProvider) {
    this.getCartProductsProvider = getCartProductsProvider;
    this.updateCartItemQuantityProvider = updateCartItemQuantityProvider;
    this.removeCartItemsProvider = removeCartItemsProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public PutCartProduct get() {
    // Providers are resolved left to right, so GetCartProductsUseCase is created before
    // UpdateCartItemQuantity, which is created before RemoveCartItems, city lookup, then
    // repository. Unless bindings are scoped, RemoveCartItems is built twice per call, once
    // directly and once inside UpdateCartItemQuantity.
    return newInstance(getCartProductsProvider.get(), updateCartItemQuantityProvider.get(), removeCartItemsProvider.get(), getSelectedCityIdProvider.get(), cartRepoProvider.get());
  }

  public static PutCartProduct_Factory create(Provider<GetCartProductsUseCase> getCartProductsProvider,
      Provider<UpdateCartItemQuantity> updateCartItemQuantityProvider,
      Provider<RemoveCartItems> removeCartItemsProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<CartRepository> cartRepoProvider) {
    return new PutCartProduct_Factory(getCartProductsProvider, updateCartItemQuantityProvider, removeCartItemsProvider, getSelectedCityIdProvider, cartRepoProvider);
  }

  /**
   * Parameter order mirrors the PutCartProduct constructor; the five types are distinct, so a
   * mismatch fails to compile rather than swapping values.
   */
  public static PutCartProduct newInstance(GetCartProductsUseCase getCartProducts,
      UpdateCartItemQuantity updateCartItemQuantity, RemoveCartItems removeCartItems,
      GetSelectedCityId getSelectedCityId, CartRepository cartRepo) {
    return new PutCartProduct(getCartProducts, updateCartItemQuantity, removeCartItems, getSelectedCityId, cartRepo);
  }
}
