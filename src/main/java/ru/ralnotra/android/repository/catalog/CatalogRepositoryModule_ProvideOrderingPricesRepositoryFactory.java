/*
 * Builds the Ordering-qualified PricesRepository from three inputs: an api object, a database
 * object and a PricesCache. Each input is drawn from its own provider when get() runs. The static
 * helper forwards them to the module's provideOrderingPricesRepository and rejects a null result.
 * The factory holds only providers, so every get() is a fresh call into the module.
 */
package ru.ralnotra.android.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.PricesCache;
import ru.ralnotra.android.domain.catalog.PricesRepository;

/**
 * The Singleton scope here is only recorded. Sharing one PricesRepository depends on the component
 * wrapping this factory, since get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideOrderingPricesRepositoryFactory implements Factory<PricesRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<PricesCache> orderingPricesCacheProvider;

  public CatalogRepositoryModule_ProvideOrderingPricesRepositoryFactory(
      CatalogRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<PricesCache> orderingPricesCacheProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.orderingPricesCacheProvider = orderingPricesCacheProvider;
  }

  @Override
  public PricesRepository get() {
    // Providers are resolved in argument order (api, then database, then cache), all before the
    // module method is entered.
    return provideOrderingPricesRepository(module, mcDonaldsApiProvider.get(), mcDonaldsDbProvider.get(), orderingPricesCacheProvider.get());
  }

  public static CatalogRepositoryModule_ProvideOrderingPricesRepositoryFactory create(
      CatalogRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<PricesCache> orderingPricesCacheProvider) {
    return new CatalogRepositoryModule_ProvideOrderingPricesRepositoryFactory(module, mcDonaldsApiProvider, mcDonaldsDbProvider, orderingPricesCacheProvider);
  }

  /**
   * Usable directly when the three inputs are already at hand, skipping the providers. The null
   * check still applies to whatever the module returns.
   */
  public static PricesRepository provideOrderingPricesRepository(CatalogRepositoryModule instance,
      McDonalds mcDonaldsApi, McDonaldsDb mcDonaldsDb, PricesCache orderingPricesCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingPricesRepository(mcDonaldsApi, mcDonaldsDb, orderingPricesCache));
  }
}
