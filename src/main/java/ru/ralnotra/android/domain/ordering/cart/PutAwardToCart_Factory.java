/*
 * Builds PutAwardToCart instances for Dagger from five dependencies. The constructor and the
 * static create() only store the providers, and nothing is resolved until get() runs. get() takes
 * one object from each provider and passes them to newInstance(), which calls the PutAwardToCart
 * constructor. Each get() call constructs a new PutAwardToCart. Whether the five dependencies are
 * shared or fresh depends on how their providers are bound.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingOfferDataUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutAwardToCart_Factory implements Factory<PutAwardToCart> {
  /**
   * Held as a Provider rather than an instance, so the dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<PutOfferToCartUseCase> putOfferToCartProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider;

  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<GetOrderingOfferDataUseCase> getOrderingOfferProvider;

  private final Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionProvider;

  public PutAwardToCart_Factory(Provider<PutOfferToCartUseCase> putOfferToCartProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider,
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetOrderingOfferDataUseCase> getOrderingOfferProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionProvider) {
    this.putOfferToCartProvider = putOfferToCartProvider;
    this.getOrderingProductInfoProvider = getOrderingProductInfoProvider;
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.getOrderingOfferProvider = getOrderingOfferProvider;
    this.getOfferSetDefaultSelectionProvider = getOfferSetDefaultSelectionProvider;
  }

  @Override
  public PutAwardToCart get() {
    // The providers are read in field order, which must match the parameter order of
    // newInstance(). A null provider given to the constructor surfaces here as a
    // NullPointerException.
    return newInstance(putOfferToCartProvider.get(), getOrderingProductInfoProvider.get(), getOrderingBoundDataProvider.get(), getOrderingOfferProvider.get(), getOfferSetDefaultSelectionProvider.get());
  }

  public static PutAwardToCart_Factory create(Provider<PutOfferToCartUseCase> putOfferToCartProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider,
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetOrderingOfferDataUseCase> getOrderingOfferProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionProvider) {
    return new PutAwardToCart_Factory(putOfferToCartProvider, getOrderingProductInfoProvider, getOrderingBoundDataProvider, getOrderingOfferProvider, getOfferSetDefaultSelectionProvider);
  }

  /**
   * Lets a caller that already holds the five objects, such as hand wiring or a test, build
   * PutAwardToCart without wrapping them in providers. The arguments pass through unchanged.
   */
  public static PutAwardToCart newInstance(PutOfferToCartUseCase putOfferToCart,
      GetOrderingProductInfoUseCase getOrderingProductInfo, GetOrderingBoundData getOrderingBoundData,
      GetOrderingOfferDataUseCase getOrderingOfferData,
      GetOfferSetDefaultSelectionUseCase getOfferSetDefaultSelection) {
    return new PutAwardToCart(putOfferToCart, getOrderingProductInfo, getOrderingBoundData, getOrderingOfferData, getOfferSetDefaultSelection);
  }
}
