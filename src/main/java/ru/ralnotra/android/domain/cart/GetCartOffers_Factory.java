/*
 * Builds GetCartOffers from a single cart repository provider. The provider is stored at
 * construction and read each time get() runs, and newInstance wraps the repository.
 */
package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetCartOffers; GetCartOffer_Factory depends on it, so it is invoked whenever
 * a GetCartOfferUseCase is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCartOffers_Factory implements Factory<GetCartOffers> {
  /**
   * Stays unread until get() is called, so the repository is resolved lazily rather than when the
   * factory is created.
   */
  private final Provider<CartRepository> cartRepoProvider;

  public GetCartOffers_Factory(Provider<CartRepository> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetCartOffers get() {
    // Every call yields a new GetCartOffers.
    return newInstance(cartRepoProvider.get());
  }

  public static GetCartOffers_Factory create(Provider<CartRepository> cartRepoProvider) {
    return new GetCartOffers_Factory(cartRepoProvider);
  }

  public static GetCartOffers newInstance(CartRepository cartRepo) {
    return new GetCartOffers(cartRepo);
  }
}
