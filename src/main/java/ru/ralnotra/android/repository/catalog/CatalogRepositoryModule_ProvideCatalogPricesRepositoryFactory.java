/*
 * Supplies PricesRepository to the graph from the API client and a PricesCache, both pulled from
 * providers when get() runs. The constructor and create only store the module and the two
 * providers. The static method passes the values, client first and cache second, to the module's
 * provideCatalogPricesRepository and rejects a null result.
 */
package ru.ralnotra.android.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.files.PricesCache;
import ru.ralnotra.android.domain.catalog.PricesRepository;

/**
 * Factory for CatalogRepositoryModule.provideCatalogPricesRepository, in the form Dagger generates it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideCatalogPricesRepositoryFactory implements Factory<PricesRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  /**
   * A provider of the cache rather than the cache itself, so the cache is obtained each time a
   * repository is built.
   */
  private final Provider<PricesCache> catalogPricesCacheProvider;

  public CatalogRepositoryModule_ProvideCatalogPricesRepositoryFactory(CatalogRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider, Provider<PricesCache> catalogPricesCacheProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.catalogPricesCacheProvider = catalogPricesCacheProvider;
  }

  @Override
  public PricesRepository get() {
    // @ScopeMetadata names Singleton, but this get() stores nothing. Each call reads both
    // providers and asks the module for a fresh repository.
    return provideCatalogPricesRepository(module, mcDonaldsApiProvider.get(), catalogPricesCacheProvider.get());
  }

  public static CatalogRepositoryModule_ProvideCatalogPricesRepositoryFactory create(CatalogRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider, Provider<PricesCache> catalogPricesCacheProvider) {
    return new CatalogRepositoryModule_ProvideCatalogPricesRepositoryFactory(module, mcDonaldsApiProvider, catalogPricesCacheProvider);
  }

  public static PricesRepository provideCatalogPricesRepository(CatalogRepositoryModule instance, McDonalds mcDonaldsApi, PricesCache catalogPricesCache) {
    // A null from the module becomes a NullPointerException at this point rather than a null
    // repository downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogPricesRepository(mcDonaldsApi, catalogPricesCache));
  }
}
