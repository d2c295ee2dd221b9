/*
 * Supplies GetCartOfferWithRestoredSelections instances for dependency injection from two
 * collaborators, a cart offer use case and an ordering product info use case. The constructor
 * stores their providers. get resolves both, cart offer first, and passes them to newInstance,
 * which constructs a new use case on every call.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartOfferUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartOfferWithRestoredSelections_Factory implements Factory<GetCartOfferWithRestoredSelections> {
  private final Provider<GetCartOfferUseCase> getCartOfferProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider;

  public GetCartOfferWithRestoredSelections_Factory(Provider<GetCartOfferUseCase> getCartOfferProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider) {
    this.getCartOfferProvider = getCartOfferProvider;
    this.getOrderingProductInfoProvider = getOrderingProductInfoProvider;
  }

  @Override
  public GetCartOfferWithRestoredSelections get() {
    // Nothing is cached here, so two injections of this binding receive distinct use case objects
    // unless a scoped provider wraps the factory.
    return newInstance(getCartOfferProvider.get(), getOrderingProductInfoProvider.get());
  }

  public static GetCartOfferWithRestoredSelections_Factory create(
      Provider<GetCartOfferUseCase> getCartOfferProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider) {
    return new GetCartOfferWithRestoredSelections_Factory(getCartOfferProvider, getOrderingProductInfoProvider);
  }

  /**
   * Usable directly with collaborators that are already built, bypassing providers entirely.
   */
  public static GetCartOfferWithRestoredSelections newInstance(GetCartOfferUseCase getCartOffer,
      GetOrderingProductInfoUseCase getOrderingProductInfo) {
    return new GetCartOfferWithRestoredSelections(getCartOffer, getOrderingProductInfo);
  }
}
