/*
 * Builds CheckOfferForOrdering objects whose single dependency is a
 * CheckOfferProductSetsForOrderingUseCase. The create() method stores its provider in a new
 * factory. Each get() resolves it and forwards it through newInstance() to the constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckOfferForOrdering_Factory implements Factory<CheckOfferForOrdering> {
  private final Provider<CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingProvider;

  public CheckOfferForOrdering_Factory(
      Provider<CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingProvider) {
    this.checkOfferProductSetsForOrderingProvider = checkOfferProductSetsForOrderingProvider;
  }

  @Override
  public CheckOfferForOrdering get() {
    // The product-set checker is resolved on each call, so what it is bound to decides whether
    // results share one checker.
    return newInstance(checkOfferProductSetsForOrderingProvider.get());
  }

  public static CheckOfferForOrdering_Factory create(
      Provider<CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingProvider) {
    return new CheckOfferForOrdering_Factory(checkOfferProductSetsForOrderingProvider);
  }

  public static CheckOfferForOrdering newInstance(
      CheckOfferProductSetsForOrderingUseCase checkOfferProductSetsForOrdering) {
    return new CheckOfferForOrdering(checkOfferProductSetsForOrdering);
  }
}
