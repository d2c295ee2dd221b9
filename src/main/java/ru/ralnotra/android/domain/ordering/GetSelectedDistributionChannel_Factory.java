/*
 * Builds GetSelectedDistributionChannel around an OrderingRepository. get() resolves the
 * repository provider and passes it to newInstance(). Each call constructs a new use case object,
 * while the repository it receives depends on that provider's binding.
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
public final class GetSelectedDistributionChannel_Factory implements Factory<GetSelectedDistributionChannel> {
  // The same repository type feeds IsCatalogOnBoardingNeeded, IsMopOffersOnBoardingNeeded,
  // IsOrderingGeoClosed and MarkCatalogOnBoardingComplete in this package.
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  public GetSelectedDistributionChannel_Factory(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public GetSelectedDistributionChannel get() {
    return newInstance(orderingRepositoryProvider.get());
  }

  public static GetSelectedDistributionChannel_Factory create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new GetSelectedDistributionChannel_Factory(orderingRepositoryProvider);
  }

  public static GetSelectedDistributionChannel newInstance(
      OrderingRepository orderingRepository) {
    // Skips the provider; the caller supplies the repository directly.
    return new GetSelectedDistributionChannel(orderingRepository);
  }
}
