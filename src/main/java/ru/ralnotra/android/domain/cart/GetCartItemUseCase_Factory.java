/*
 * Supplies GetCartItemUseCase to Dagger from a CartRepository provider. Each get() resolves the
 * provider and passes the repository to newInstance(), which wraps it in a new use case.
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
public final class GetCartItemUseCase_Factory implements Factory<GetCartItemUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartItemUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartItemUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartItemUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartItemUseCase_Factory(cartRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold a CartRepository and need no provider.
   */
  public static GetCartItemUseCase newInstance(CartRepository cartRepo) {
    return new GetCartItemUseCase(cartRepo);
  }
}
