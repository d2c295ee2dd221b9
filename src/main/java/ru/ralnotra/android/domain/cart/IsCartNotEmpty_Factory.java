/*
 * Supplies IsCartNotEmpty to Dagger. The stored cart repository provider is read whenever get()
 * runs, and newInstance wraps the repository in a new IsCartNotEmpty.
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
public final class IsCartNotEmpty_Factory implements Factory<IsCartNotEmpty> {
  private final Provider<CartRepository> cartRepoProvider;

  public IsCartNotEmpty_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public IsCartNotEmpty get() {
    // The factory holds no instance between calls, so every request returns a newly constructed
    // IsCartNotEmpty.
    return newInstance(cartRepoProvider.get());
  }

  public static IsCartNotEmpty_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new IsCartNotEmpty_Factory(cartRepoProvider);
  }

  public static IsCartNotEmpty newInstance(CartRepository cartRepo) {
    return new IsCartNotEmpty(cartRepo);
  }
}
