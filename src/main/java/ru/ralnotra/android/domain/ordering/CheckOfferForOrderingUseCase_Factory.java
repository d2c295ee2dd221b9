/*
 * Builds CheckOfferForOrderingUseCase objects, each wrapping a single
 * CheckOfferProductSetsForOrderingUseCase obtained from a stored Provider. A Dagger Factory is
 * also a Provider, so the CheckOfferProductSetsForOrderingUseCase_Factory in this package can be
 * passed straight in as that dependency.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOfferForOrderingUseCase_Factory implements Factory<CheckOfferForOrderingUseCase> {
  private final Provider<CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingUseCaseProvider;

  public CheckOfferForOrderingUseCase_Factory(
      Provider<CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingUseCaseProvider) {
    this.checkOfferProductSetsForOrderingUseCaseProvider = checkOfferProductSetsForOrderingUseCaseProvider;
  }

  @Override
  public CheckOfferForOrderingUseCase get() {
    // The inner use case is fetched from the provider each time, and a new outer use case wraps
    // it; this factory caches nothing.
    return newInstance(checkOfferProductSetsForOrderingUseCaseProvider.get());
  }

  public static CheckOfferForOrderingUseCase_Factory create(
      Provider<CheckOfferProductSetsForOrderingUseCase> checkOfferProductSetsForOrderingUseCaseProvider) {
    return new CheckOfferForOrderingUseCase_Factory(checkOfferProductSetsForOrderingUseCaseProvider);
  }

  public static CheckOfferForOrderingUseCase newInstance(
      CheckOfferProductSetsForOrderingUseCase checkOfferProductSetsForOrderingUseCase) {
    return new CheckOfferForOrderingUseCase(checkOfferProductSetsForOrderingUseCase);
  }
}
