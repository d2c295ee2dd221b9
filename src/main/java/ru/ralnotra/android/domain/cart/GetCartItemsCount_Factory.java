/*
 * Produces GetCartItemsCount for a Dagger graph. It keeps one cart repository provider, and each
 * get() reads it and hands the value to the constructor through newInstance.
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
public final class GetCartItemsCount_Factory implements Factory<GetCartItemsCount> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartItemsCount_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartItemsCount get() {
    // No instance is remembered between calls, so two calls yield two separate GetCartItemsCount
    // objects.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartItemsCount_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartItemsCount_Factory(cartRepoProvider);
  }

  public static GetCartItemsCount newInstance(CartRepository cartRepo) {
    return new GetCartItemsCount(cartRepo);
  }
}
