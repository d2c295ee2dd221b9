/*
 * Creates GetCartProducts for a Dagger graph. A cart repository provider is kept, and on each
 * get() its value is passed through newInstance into the constructor.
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
public final class GetCartProducts_Factory implements Factory<GetCartProducts> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartProducts_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartProducts get() {
    // Two calls produce two distinct GetCartProducts, and any sharing of the repository depends on
    // its provider's scope.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartProducts_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartProducts_Factory(cartRepoProvider);
  }

  public static GetCartProducts newInstance(CartRepository cartRepo) {
    return new GetCartProducts(cartRepo);
  }
}
