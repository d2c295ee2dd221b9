/*
 * Builds GetOrderingOfferSetsChoicesInfosUseCase for Dagger from a single provider of
 * GetOrderingProductInfoUseCase, which get resolves afresh on every call before handing it to
 * newInstance.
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
public final class GetOrderingOfferSetsChoicesInfosUseCase_Factory implements Factory<GetOrderingOfferSetsChoicesInfosUseCase> {
  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

  public GetOrderingOfferSetsChoicesInfosUseCase_Factory(
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider) {
    this.getOrderingProductInfoUseCaseProvider = getOrderingProductInfoUseCaseProvider;
  }

  @Override
  public GetOrderingOfferSetsChoicesInfosUseCase get() {
    // GetOrderingProductInfoUseCase's constructor in turn takes a GetOrderingMcComboInfoUseCase.
    // Unless this provider is scoped, one get here constructs that whole chain.
    return newInstance(getOrderingProductInfoUseCaseProvider.get());
  }

  public static GetOrderingOfferSetsChoicesInfosUseCase_Factory create(
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider) {
    return new GetOrderingOfferSetsChoicesInfosUseCase_Factory(getOrderingProductInfoUseCaseProvider);
  }

  public static GetOrderingOfferSetsChoicesInfosUseCase newInstance(
      GetOrderingProductInfoUseCase getOrderingProductInfoUseCase) {
    return new GetOrderingOfferSetsChoicesInfosUseCase(getOrderingProductInfoUseCase);
  }
}
