/*
 * Creates GetCartItem objects for Dagger. create stores a cart repository provider, and get()
 * resolves it and forwards the repository to newInstance.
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
public final class GetCartItem_Factory implements Factory<GetCartItem> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartItem_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartItem get() {
    // The repository is requested anew on every call, and a new GetCartItem wraps whatever that
    // provider returns.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartItem_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartItem_Factory(cartRepoProvider);
  }

  public static GetCartItem newInstance(CartRepository cartRepo) {
    return new GetCartItem(cartRepo);
  }
}
