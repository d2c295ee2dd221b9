/*
 * Provides GetCartItemsCountUseCase to Dagger with one dependency, a CartRepository. The provider
 * given to the constructor or create() is resolved on each get() call and passed to newInstance()
 * to build the use case.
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
public final class GetCartItemsCountUseCase_Factory implements Factory<GetCartItemsCountUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartItemsCountUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartItemsCountUseCase get() {
    // Resolving the provider on each call keeps this factory free of cached state, so calling
    // get() twice gives two separate use cases.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartItemsCountUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartItemsCountUseCase_Factory(cartRepoProvider);
  }

  public static GetCartItemsCountUseCase newInstance(CartRepository cartRepo) {
    return new GetCartItemsCountUseCase(cartRepo);
  }
}
