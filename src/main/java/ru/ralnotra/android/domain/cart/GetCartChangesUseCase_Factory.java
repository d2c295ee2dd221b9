/*
 * Provides GetCartChangesUseCase to Dagger, backed by a single CartRepository provider. create()
 * or the constructor stores the provider, and get() resolves it and forwards the repository to
 * newInstance().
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
public final class GetCartChangesUseCase_Factory implements Factory<GetCartChangesUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartChangesUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartChangesUseCase get() {
    // A new use case is built on every call; only the repository may be shared, if its provider is
    // scoped.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartChangesUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartChangesUseCase_Factory(cartRepoProvider);
  }

  public static GetCartChangesUseCase newInstance(CartRepository cartRepo) {
    return new GetCartChangesUseCase(cartRepo);
  }
}
