/*
 * Provides GetCartProductUseCase to Dagger over a single CartRepository. The stored provider is
 * resolved on each get() call and the repository is forwarded to newInstance(), which constructs
 * the use case.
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
public final class GetCartProductUseCase_Factory implements Factory<GetCartProductUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartProductUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartProductUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartProductUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartProductUseCase_Factory(cartRepoProvider);
  }

  /**
   * Lets callers that already own a CartRepository build the use case without going through a
   * provider.
   */
  public static GetCartProductUseCase newInstance(CartRepository cartRepo) {
    return new GetCartProductUseCase(cartRepo);
  }
}
