package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for RemoveCartItems; it depends on ClearCartUseCase and IsCartNotEmptyUseCase, both of which
 * also wrap the cart repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveCartItems_Factory implements Factory<RemoveCartItems> {
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<ClearCartUseCase> clearCartProvider;

  private final Provider<IsCartNotEmptyUseCase> isCartNotEmptyProvider;

  public RemoveCartItems_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<ClearCartUseCase> clearCartProvider, Provider<IsCartNotEmptyUseCase> isCartNotEmptyProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.clearCartProvider = clearCartProvider;
    this.isCartNotEmptyProvider = isCartNotEmptyProvider;
  }

  @Override
  public RemoveCartItems get() {
    // Resolution order is repository, ClearCartUseCase, IsCartNotEmptyUseCase; with unscoped bindings, the
    // ClearCartUseCase and IsCartNotEmptyUseCase providers each resolve the repository themselves, giving up to
    // three repository lookups per call.
    return newInstance(cartRepoProvider.get(), clearCartProvider.get(), isCartNotEmptyProvider.get());
  }

  public static RemoveCartItems_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<ClearCartUseCase> clearCartProvider, Provider<IsCartNotEmptyUseCase> isCartNotEmptyProvider) {
    return new RemoveCartItems_Factory(cartRepoProvider, clearCartProvider, isCartNotEmptyProvider);
  }

  /**
   * Lets callers build RemoveCartItems from existing instances without going through providers.
   */
  public static RemoveCartItems newInstance(CartRepository cartRepo, ClearCartUseCase clearCart,
      IsCartNotEmptyUseCase isCartNotEmpty) {
    return new RemoveCartItems(cartRepo, clearCart, isCartNotEmpty);
  }
}
