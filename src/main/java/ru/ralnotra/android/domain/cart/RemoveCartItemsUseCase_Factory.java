/*
 * Builds RemoveCartItemsUseCase objects for Dagger from three providers: a cart repository, a
 * clear-cart use case and a cart-emptiness check. The constructor and the static create only store
 * the providers. Each get() resolves all three and hands them to newInstance, which calls the use
 * case constructor in the same order.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveCartItemsUseCase_Factory implements Factory<RemoveCartItemsUseCase> {
  /**
   * Stored without a null check, so a null provider is accepted here and fails with a
   * NullPointerException only when get() runs.
   */
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider;

  public RemoveCartItemsUseCase_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.isCartNotEmptyUseCaseProvider = isCartNotEmptyUseCaseProvider;
  }

  @Override
  public RemoveCartItemsUseCase get() {
    // Nothing is cached here: two get() calls resolve each provider twice and return two separate
    // use case objects.
    return newInstance(cartRepoProvider.get(), clearCartUseCaseProvider.get(), isCartNotEmptyUseCaseProvider.get());
  }

  public static RemoveCartItemsUseCase_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider) {
    return new RemoveCartItemsUseCase_Factory(cartRepoProvider, clearCartUseCaseProvider, isCartNotEmptyUseCaseProvider);
  }

  public static RemoveCartItemsUseCase newInstance(CartRepository cartRepo,
      ClearCartUseCase clearCartUseCase, IsCartNotEmptyUseCase isCartNotEmptyUseCase) {
    return new RemoveCartItemsUseCase(cartRepo, clearCartUseCase, isCartNotEmptyUseCase);
  }
}
