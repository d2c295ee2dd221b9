package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartOffer;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfo;

/**
 * Builds GetCartOfferWithRestoredSelections from a cart offer lookup and an ordering product info
 * lookup; no qualifier or scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartOfferWithRestoredSelections_Factory implements Factory<GetCartOfferWithRestoredSelections> {
  private final Provider<GetCartOffer> getCartOfferProvider;

  private final Provider<GetOrderingProductInfo> getOrderingProductInfoProvider;

  public GetCartOfferWithRestoredSelections_Factory(Provider<GetCartOffer> getCartOfferProvider,
      Provider<GetOrderingProductInfo> getOrderingProductInfoProvider) {
    this.getCartOfferProvider = getCartOfferProvider;
    this.getOrderingProductInfoProvider = getOrderingProductInfoProvider;
  }

  @Override
  public GetCartOfferWithRestoredSelections get() {
    // Both providers are queried per call, so each produced instance may receive new dependency
    // objects.
    return newInstance(getCartOfferProvider.get(), getOrderingProductInfoProvider.get());
  }

  public static GetCartOfferWithRestoredSelections_Factory create(
      Provider<GetCartOffer> getCartOfferProvider,
      Provider<GetOrderingProductInfo> getOrderingProductInfoProvider) {
    return new GetCartOfferWithRestoredSelections_Factory(getCartOfferProvider, getOrderingProductInfoProvider);
  }

  /**
   * Direct construction helper; argument order must match the constructor.
   */
  public static GetCartOfferWithRestoredSelections newInstance(GetCartOffer getCartOffer,
      GetOrderingProductInfo getOrderingProductInfo) {
    return new GetCartOfferWithRestoredSelections(getCartOffer, getOrderingProductInfo);
  }
}
