/*
 * Supplies GetCartOffersUseCase to Dagger from one CartRepository provider. Each get() resolves
 * the provider and hands the repository to newInstance(), which returns a new use case.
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
public final class GetCartOffersUseCase_Factory implements Factory<GetCartOffersUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartOffersUseCase_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartOffersUseCase get() {
    // The repository is looked up per call, so the factory holds no state beyond its provider.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartOffersUseCase_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartOffersUseCase_Factory(cartRepoProvider);
  }

  public static GetCartOffersUseCase newInstance(CartRepository cartRepo) {
    return new GetCartOffersUseCase(cartRepo);
  }
}
