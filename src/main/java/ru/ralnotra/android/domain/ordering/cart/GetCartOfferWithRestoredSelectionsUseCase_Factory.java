/*
 * Builds GetCartOfferWithRestoredSelectionsUseCase from two dependencies, a GetCartOfferUseCase
 * and a GetOrderingProductInfoUseCase. The constructor and create only keep a Provider for each.
 * get() resolves both and passes them to newInstance, which calls the use case constructor. No
 * scope is recorded, so each get() returns a new use case.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartOfferUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartOfferWithRestoredSelectionsUseCase_Factory implements Factory<GetCartOfferWithRestoredSelectionsUseCase> {
  private final Provider<GetCartOfferUseCase> getCartOfferUseCaseProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

  public GetCartOfferWithRestoredSelectionsUseCase_Factory(
      Provider<GetCartOfferUseCase> getCartOfferUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider) {
    this.getCartOfferUseCaseProvider = getCartOfferUseCaseProvider;
    this.getOrderingProductInfoUseCaseProvider = getOrderingProductInfoUseCaseProvider;
  }

  @Override
  public GetCartOfferWithRestoredSelectionsUseCase get() {
    // The cart offer Provider is called before the product info Provider. If the first one throws,
    // the second is never called.
    return newInstance(getCartOfferUseCaseProvider.get(), getOrderingProductInfoUseCaseProvider.get());
  }

  public static GetCartOfferWithRestoredSelectionsUseCase_Factory create(
      Provider<GetCartOfferUseCase> getCartOfferUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider) {
    return new GetCartOfferWithRestoredSelectionsUseCase_Factory(getCartOfferUseCaseProvider, getOrderingProductInfoUseCaseProvider);
  }

  public static GetCartOfferWithRestoredSelectionsUseCase newInstance(
      GetCartOfferUseCase getCartOfferUseCase,
      GetOrderingProductInfoUseCase getOrderingProductInfoUseCase) {
    return new GetCartOfferWithRestoredSelectionsUseCase(getCartOfferUseCase, getOrderingProductInfoUseCase);
  }
}
