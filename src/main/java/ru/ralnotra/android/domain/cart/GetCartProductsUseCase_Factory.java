/*
 * Supplies GetCartProductsUseCase to Dagger from a CartRepository provider. Each get() resolves
 * the repository and passes it to newInstance(); the same use case type is also a dependency of
 * PutCartProductUseCase in this package.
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
public final class GetCartProductsUseCase_Factory implements Factory<GetCartProductsUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartProductsUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartProductsUseCase get() {
    // Every call returns a distinct use case; sharing happens only where the repository provider
    // is scoped.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartProductsUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartProductsUseCase_Factory(cartRepoProvider);
  }

  public static GetCartProductsUseCase newInstance(CartRepository cartRepo) {
    return new GetCartProductsUseCase(cartRepo);
  }
}
