/*
 * Supplies GetCartItemsUseCase to Dagger, built over one CartRepository. The factory holds only
 * the repository provider, and get() resolves it and forwards the result to newInstance() for
 * construction.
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
public final class GetCartItemsUseCase_Factory implements Factory<GetCartItemsUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartItemsUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartItemsUseCase get() {
    // No instance is cached here, so each call builds a new use case around whatever repository
    // the provider returns.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartItemsUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartItemsUseCase_Factory(cartRepoProvider);
  }

  public static GetCartItemsUseCase newInstance(CartRepository cartRepo) {
    return new GetCartItemsUseCase(cartRepo);
  }
}
