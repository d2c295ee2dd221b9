/*
 * Dagger factory that creates GetOrderingOfferSetsChoicesInfos by resolving one provider and
 * calling the constructor through newInstance. get() makes a new instance on every call, and
 * create() only stores the provider.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetOrderingOfferSetsChoicesInfos, with an unqualified binding. Its only
 * dependency is GetOrderingProductInfoUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingOfferSetsChoicesInfos_Factory implements Factory<GetOrderingOfferSetsChoicesInfos> {
  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider;

  public GetOrderingOfferSetsChoicesInfos_Factory(
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider) {
    this.getOrderingProductInfoProvider = getOrderingProductInfoProvider;
  }

  @Override
  public GetOrderingOfferSetsChoicesInfos get() {
    // The provider is queried on every call, so each new instance receives whatever the
    // GetOrderingProductInfoUseCase binding returns at that moment.
    return newInstance(getOrderingProductInfoProvider.get());
  }

  public static GetOrderingOfferSetsChoicesInfos_Factory create(
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoProvider) {
    return new GetOrderingOfferSetsChoicesInfos_Factory(getOrderingProductInfoProvider);
  }

  public static GetOrderingOfferSetsChoicesInfos newInstance(
      GetOrderingProductInfoUseCase getOrderingProductInfo) {
    return new GetOrderingOfferSetsChoicesInfos(getOrderingProductInfo);
  }
}
