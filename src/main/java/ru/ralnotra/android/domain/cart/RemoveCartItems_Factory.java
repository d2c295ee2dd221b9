package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for RemoveCartItems; it depends on ClearCart and IsCartNotEmpty, both of which
 * also wrap the cart repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveCartItems_Factory implements Factory<RemoveCartItems> {
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<ClearCart> clearCartProvider;

  private final Provider<IsCartNotEmpty> isCartNotEmptyProvider;

  public RemoveCartItems_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<ClearCart> clearCartProvider, Provider<IsCartNotEmpty> isCartNotEmptyProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.clearCartProvider = clearCartProvider;
    this.isCartNotEmptyProvider = isCartNotEmptyProvider;
  }

  @Override
  public RemoveCartItems get() {
    // Resolution order is repository, ClearCart, IsCartNotEmpty; with unscoped bindings, the
    // ClearCart and IsCartNotEmpty providers each resolve the repository themselves, giving up to
    // three repository lookups per call.
    return newInstance(cartRepoProvider.get(), clearCartProvider.get(), isCartNotEmptyProvider.get());
  }

  public static RemoveCartItems_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<ClearCart> clearCartProvider, Provider<IsCartNotEmpty> isCartNotEmptyProvider) {
    return new RemoveCartItems_Factory(cartRepoProvider, clearCartProvider, isCartNotEmptyProvider);
  }

  /**
   * Lets callers build RemoveCartItems from existing instances without going through providers.
   */
  public static RemoveCartItems newInstance(CartRepository cartRepo, ClearCart clearCart,
      IsCartNotEmpty isCartNotEmpty) {
    return new RemoveCartItems(cartRepo, clearCart, isCartNotEmpty);
  }
}
