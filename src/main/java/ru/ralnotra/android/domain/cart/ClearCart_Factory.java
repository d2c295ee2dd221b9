/*
 * Builds ClearCart for Dagger from one cart repository provider, which is read on each get() and
 * handed to newInstance.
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
public final class ClearCart_Factory implements Factory<ClearCart> {
  private final Provider<CartRepository> cartRepoProvider;

  public ClearCart_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public ClearCart get() {
    // Each call constructs a new ClearCart and caches nothing, so any sharing comes from the scope
    // of the repository provider.
    return newInstance(cartRepoProvider.get());
  }

  public static ClearCart_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new ClearCart_Factory(cartRepoProvider);
  }

  public static ClearCart newInstance(CartRepository cartRepo) {
    return new ClearCart(cartRepo);
  }
}
