package ru.ralnotra.android.domain.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCartOffer_Factory implements Factory<GetCartOffer> {
  /**
   * Dagger factory for GetCartOffer, which needs both the repository and the GetCartOffersUseCase use
   * case.
   */
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<GetCartOffersUseCase> getCartOffersProvider;

  public GetCartOffer_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<GetCartOffersUseCase> getCartOffersProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.getCartOffersProvider = getCartOffersProvider;
  }

  @Override
  public GetCartOffer get() {
    // The repository is resolved before GetCartOffersUseCase; both are resolved fresh on every call, so
    // GetCartOffers_Factory runs once per GetCartOffer.
    return newInstance(cartRepoProvider.get(), getCartOffersProvider.get());
  }

  public static GetCartOffer_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<GetCartOffersUseCase> getCartOffersProvider) {
    return new GetCartOffer_Factory(cartRepoProvider, getCartOffersProvider);
  }

  public static GetCartOffer newInstance(CartRepository cartRepo, GetCartOffersUseCase getCartOffers) {
    return new GetCartOffer(cartRepo, getCartOffers);
  }
}
