/*
 * Builds PutCartProductUseCase for Dagger from five dependencies: the cart products lookup, the
 * item quantity updater, the item remover, the selected city id lookup and the CartRepository. The
 * constructor or create() stores one provider for each. Each get() resolves all five in that fixed
 * order and forwards them to newInstance(), which passes them unchanged to the use case
 * constructor. GetCartProductsUseCase and the CartRepository it wraps come from this package, so
 * the same repository may reach the use case twice, directly and through the lookup.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutCartProductUseCase_Factory implements Factory<PutCartProductUseCase> {
  /**
   * One provider field per constructor argument; the field order is the order used by get(),
   * create() and newInstance().
   */
  private final Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  private final Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<CartRepository> cartRepoProvider;

  public PutCartProductUseCase_Factory(
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<CartRepository> cartRepoProvider) {
    this.getCartProductsUseCaseProvider = getCartProductsUseCaseProvider;
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.removeCartItemsUseCaseProvider = removeCartItemsUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public PutCartProductUseCase get() {
    // All five providers are resolved on every call, so each PutCartProductUseCase gets whatever
    // instances their scopes give, and the factory itself holds none of them.
    return newInstance(getCartProductsUseCaseProvider.get(), updateCartItemQuantityUseCaseProvider.get(), removeCartItemsUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), cartRepoProvider.get());
  }

  /**
   * Same parameter list and order as the constructor; reordering one without the other would bind
   * providers to the wrong fields.
   */
  public static PutCartProductUseCase_Factory create(
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<CartRepository> cartRepoProvider) {
    return new PutCartProductUseCase_Factory(getCartProductsUseCaseProvider, updateCartItemQuantityUseCaseProvider, removeCartItemsUseCaseProvider, getSelectedCityIdUseCaseProvider, cartRepoProvider);
  }

  /**
   * Positions must line up with the PutCartProductUseCase constructor, since the five values are
   * passed through with no mapping by type.
   */
  public static PutCartProductUseCase newInstance(
      GetCartProductsUseCase getCartProductsUseCase,
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase,
      RemoveCartItemsUseCase removeCartItemsUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, CartRepository cartRepo) {
    return new PutCartProductUseCase(getCartProductsUseCase, updateCartItemQuantityUseCase, removeCartItemsUseCase, getSelectedCityIdUseCase, cartRepo);
  }
}
