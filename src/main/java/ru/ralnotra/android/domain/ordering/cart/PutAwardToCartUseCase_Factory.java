/*
 * Supplies PutAwardToCartUseCase from five providers. One provides PutOfferToCartUseCase, the type
 * that PutOfferToCartUseCase_Factory builds; the other four provide ordering and offer-set use
 * cases. The constructor and create only store the providers. get() resolves all five and passes
 * them to newInstance in the use case constructor's parameter order, so building one award use
 * case always needs a PutOfferToCartUseCase instance from the first provider.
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
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

/**
 * The empty scope and qualifier metadata record a binding with no scope annotation and
 * dependencies with no qualifiers, so each provider is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PutAwardToCartUseCase_Factory implements Factory<PutAwardToCartUseCase> {
  private final Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  // The field is named getOrderingOfferProvider, while the matching newInstance parameter is
  // getOrderingOfferUseCase; both hold a GetOrderingOfferDataUseCase.
  private final Provider<GetOrderingOfferDataUseCase> getOrderingOfferProvider;

  private final Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider;

  public PutAwardToCartUseCase_Factory(
      Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingOfferDataUseCase> getOrderingOfferProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider) {
    this.putOfferToCartUseCaseProvider = putOfferToCartUseCaseProvider;
    this.getOrderingProductInfoUseCaseProvider = getOrderingProductInfoUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getOrderingOfferProvider = getOrderingOfferProvider;
    this.getOfferSetDefaultSelectionUseCaseProvider = getOfferSetDefaultSelectionUseCaseProvider;
  }

  @Override
  public PutAwardToCartUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, put-offer
    // first. If one throws, the later providers are not asked and no use case is built.
    return newInstance(putOfferToCartUseCaseProvider.get(), getOrderingProductInfoUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getOrderingOfferProvider.get(), getOfferSetDefaultSelectionUseCaseProvider.get());
  }

  public static PutAwardToCartUseCase_Factory create(
      Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingOfferDataUseCase> getOrderingOfferProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider) {
    return new PutAwardToCartUseCase_Factory(putOfferToCartUseCaseProvider, getOrderingProductInfoUseCaseProvider, getOrderingBoundDataUseCaseProvider, getOrderingOfferProvider, getOfferSetDefaultSelectionUseCaseProvider);
  }

  // Parameter order must match the PutAwardToCartUseCase constructor, because the values are
  // passed through positionally with no renaming or conversion.
  public static PutAwardToCartUseCase newInstance(PutOfferToCartUseCase putOfferToCartUseCase,
      GetOrderingProductInfoUseCase getOrderingProductInfoUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetOrderingOfferDataUseCase getOrderingOfferUseCase,
      GetOfferSetDefaultSelectionUseCase getOfferSetDefaultSelectionUseCase) {
    return new PutAwardToCartUseCase(putOfferToCartUseCase, getOrderingProductInfoUseCase, getOrderingBoundDataUseCase, getOrderingOfferUseCase, getOfferSetDefaultSelectionUseCase);
  }
}
