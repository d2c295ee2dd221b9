/*
 * Provides IsCartNotEmptyUseCase to Dagger, built over one CartRepository. The factory stores the
 * provider from the constructor or create(), and each get() resolves it and hands the repository
 * to newInstance().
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
public final class IsCartNotEmptyUseCase_Factory implements Factory<IsCartNotEmptyUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public IsCartNotEmptyUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public IsCartNotEmptyUseCase get() {
    // The factory keeps no cached use case, so each injection point that uses it receives its own
    // instance.
    return newInstance(cartRepoProvider.get());
  }

  public static IsCartNotEmptyUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new IsCartNotEmptyUseCase_Factory(cartRepoProvider);
  }

  public static IsCartNotEmptyUseCase newInstance(CartRepository cartRepo) {
    return new IsCartNotEmptyUseCase(cartRepo);
  }
}
