/*
 * Supplies ClearCartUseCase to Dagger from one CartRepository provider. The factory keeps only
 * that provider, and each get() resolves it and passes the repository to newInstance(), which
 * builds a new use case.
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
public final class ClearCartUseCase_Factory implements Factory<ClearCartUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public ClearCartUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public ClearCartUseCase get() {
    // The repository is fetched on each call, so how long it lives is set by the provider's scope.
    return newInstance(cartRepoProvider.get());
  }

  public static ClearCartUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new ClearCartUseCase_Factory(cartRepoProvider);
  }

  public static ClearCartUseCase newInstance(CartRepository cartRepo) {
    return new ClearCartUseCase(cartRepo);
  }
}
