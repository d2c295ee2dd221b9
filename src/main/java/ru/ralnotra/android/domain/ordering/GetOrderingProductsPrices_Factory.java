/*
 * Produces GetOrderingProductsPrices from two dependencies: GetOrderingBoundData from the ordering
 * shared package, and PricesRepository. Each get() resolves both providers, bound data first, and
 * constructs a new GetOrderingProductsPrices through newInstance. The Ordering qualifier recorded
 * in QualifierMetadata marks that one of the two injection points uses an Ordering-qualified
 * binding.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingProductsPrices
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
public final class GetOrderingProductsPrices_Factory implements Factory<GetOrderingProductsPrices> {
  /**
   * GetOrderingBoundData is also injected into GetPickUpTypeInfoList_Factory, so both targets draw
   * on the same binding type.
   */
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<PricesRepository> pricesRepoProvider;

  public GetOrderingProductsPrices_Factory(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<PricesRepository> pricesRepoProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.pricesRepoProvider = pricesRepoProvider;
  }

  /**
   * The bound-data provider is asked before the prices repository. If it throws, the repository
   * provider is not called.
   */
  @Override
  public GetOrderingProductsPrices get() {
    return newInstance(getOrderingBoundDataProvider.get(), pricesRepoProvider.get());
  }

  public static GetOrderingProductsPrices_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<PricesRepository> pricesRepoProvider) {
    return new GetOrderingProductsPrices_Factory(getOrderingBoundDataProvider, pricesRepoProvider);
  }

  /**
   * Direct construction from resolved dependencies; the parameter order must match the
   * GetOrderingProductsPrices constructor.
   */
  public static GetOrderingProductsPrices newInstance(
      GetOrderingBoundData getOrderingBoundData, PricesRepository pricesRepo) {
    return new GetOrderingProductsPrices(getOrderingBoundData, pricesRepo);
  }
}
