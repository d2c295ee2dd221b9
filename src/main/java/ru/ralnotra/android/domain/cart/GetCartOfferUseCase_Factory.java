/*
 * Builds GetCartOfferUseCase for Dagger from a CartRepository and a GetCartOffersUseCase, which is
 * itself built from a CartRepository in this package. The constructor or create() keeps both
 * providers, and each get() resolves the repository first, then the offers use case, and passes
 * both to newInstance().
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
public final class GetCartOfferUseCase_Factory implements Factory<GetCartOfferUseCase> {
  private final Provider<CartRepository> cartRepoProvider;

  private final Provider<GetCartOffersUseCase> getCartOffersUseCaseProvider;

  public GetCartOfferUseCase_Factory(Provider<CartRepository> cartRepoProvider,
      Provider<GetCartOffersUseCase> getCartOffersUseCaseProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.getCartOffersUseCaseProvider = getCartOffersUseCaseProvider;
  }

  @Override
  public GetCartOfferUseCase get() {
    // Both providers are resolved on each call, so the repository given here and the one inside
    // the offers use case are the same object only if the repository provider is scoped.
    return newInstance(cartRepoProvider.get(), getCartOffersUseCaseProvider.get());
  }

  public static GetCartOfferUseCase_Factory create(Provider<CartRepository> cartRepoProvider,
      Provider<GetCartOffersUseCase> getCartOffersUseCaseProvider) {
    return new GetCartOfferUseCase_Factory(cartRepoProvider, getCartOffersUseCaseProvider);
  }

  /**
   * Parameter order matches the GetCartOfferUseCase constructor exactly.
   */
  public static GetCartOfferUseCase newInstance(CartRepository cartRepo,
      GetCartOffersUseCase getCartOffersUseCase) {
    return new GetCartOfferUseCase(cartRepo, getCartOffersUseCase);
  }
}
