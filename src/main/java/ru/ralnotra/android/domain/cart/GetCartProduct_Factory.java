/*
 * Supplies GetCartProduct objects to Dagger by resolving the stored cart repository provider on
 * each get() and passing the result through newInstance to the constructor.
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
public final class GetCartProduct_Factory implements Factory<GetCartProduct> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartProduct_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartProduct get() {
    // No caching happens here, so each call gives a separate GetCartProduct around the repository
    // the provider returns.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartProduct_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartProduct_Factory(cartRepoProvider);
  }

  public static GetCartProduct newInstance(CartRepository cartRepo) {
    return new GetCartProduct(cartRepo);
  }
}
