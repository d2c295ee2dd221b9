/*
 * Dagger factory for GetOrderingCatalog, whose only dependency is a PricesRepository. get() asks
 * the provider for a repository and passes it to newInstance, so each call produces a new
 * instance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;

@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class GetOrderingCatalog_Factory implements Factory<GetOrderingCatalog> {
  /**
   * The QualifierMetadata names Ordering, and this is the constructor's only parameter. That means
   * the provider must supply the Ordering-qualified PricesRepository binding, not an unqualified
   * one.
   */
  private final Provider<PricesRepository> pricesRepositoryProvider;

  public GetOrderingCatalog_Factory(Provider<PricesRepository> pricesRepositoryProvider) {
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public GetOrderingCatalog get() {
    return newInstance(pricesRepositoryProvider.get());
  }

  public static GetOrderingCatalog_Factory create(
      Provider<PricesRepository> pricesRepositoryProvider) {
    return new GetOrderingCatalog_Factory(pricesRepositoryProvider);
  }

  public static GetOrderingCatalog newInstance(PricesRepository pricesRepository) {
    return new GetOrderingCatalog(pricesRepository);
  }
}
