/*
 * Builds GetCartChanges for a Dagger graph by reading the stored cart repository provider and
 * passing the result to the constructor through newInstance.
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
public final class GetCartChanges_Factory implements Factory<GetCartChanges> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartChanges_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartChanges get() {
    // Each call produces a distinct GetCartChanges. Callers that need one shared instance must
    // scope the binding instead of relying on this factory.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartChanges_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartChanges_Factory(cartRepoProvider);
  }

  public static GetCartChanges newInstance(CartRepository cartRepo) {
    return new GetCartChanges(cartRepo);
  }
}
