/*
 * Builds InvalidateCatalog from GetOrderingBoundData and PricesRepository. get() resolves both
 * providers, GetOrderingBoundData first, and passes them to newInstance(). The factory keeps only
 * the two providers.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;

@ScopeMetadata
@QualifierMetadata(
    "ru.ralnotra.android.common.di.annotation.Ordering"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvalidateCatalog_Factory implements Factory<InvalidateCatalog> {
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<PricesRepository> pricesRepositoryProvider;

  public InvalidateCatalog_Factory(Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public InvalidateCatalog get() {
    // If the GetOrderingBoundData provider throws, the prices repository is never requested.
    return newInstance(getOrderingBoundDataProvider.get(), pricesRepositoryProvider.get());
  }

  public static InvalidateCatalog_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    return new InvalidateCatalog_Factory(getOrderingBoundDataProvider, pricesRepositoryProvider);
  }

  public static InvalidateCatalog newInstance(GetOrderingBoundData getOrderingBoundData,
      PricesRepository pricesRepository) {
    // Bypasses the providers, so any qualifier matching is the caller's responsibility here.
    return new InvalidateCatalog(getOrderingBoundData, pricesRepository);
  }
}
