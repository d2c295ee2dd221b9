/*
 * Provides GetCartItems to Dagger. It holds one cart repository provider, reads it on each get(),
 * and forwards the repository through newInstance to the constructor.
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
public final class GetCartItems_Factory implements Factory<GetCartItems> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartItems_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartItems get() {
    // A new GetCartItems is built per call, and the repository it wraps is whatever the provider
    // returns at that moment.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartItems_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartItems_Factory(cartRepoProvider);
  }

  public static GetCartItems newInstance(CartRepository cartRepo) {
    return new GetCartItems(cartRepo);
  }
}
