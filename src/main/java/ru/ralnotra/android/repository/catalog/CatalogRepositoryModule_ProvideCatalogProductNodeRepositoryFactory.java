/*
 * Supplies the ProductNodeRepository to the Dagger graph: get() pulls a database and a prices
 * repository from its two providers and passes them, with the module, to the static provide
 * method, which calls the module and rejects a null result. The constructor and create() only
 * store the three inputs, so nothing is built before get(). This class keeps no built instance, so
 * every get() asks both providers and the module again.
 */
package ru.ralnotra.android.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.catalog.ProductNodeRepository;

/**
 * Factory for CatalogRepositoryModule.provideCatalogProductNodeRepository, in the form Dagger generates it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideCatalogProductNodeRepositoryFactory implements Factory<ProductNodeRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<PricesRepository> pricesRepositoryProvider;

  public CatalogRepositoryModule_ProvideCatalogProductNodeRepositoryFactory(CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<PricesRepository> pricesRepositoryProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public ProductNodeRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked before the prices
    // provider on each call.
    return provideCatalogProductNodeRepository(module, mcDonaldsDbProvider.get(), pricesRepositoryProvider.get());
  }

  public static CatalogRepositoryModule_ProvideCatalogProductNodeRepositoryFactory create(CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<PricesRepository> pricesRepositoryProvider) {
    return new CatalogRepositoryModule_ProvideCatalogProductNodeRepositoryFactory(module, mcDonaldsDbProvider, pricesRepositoryProvider);
  }

  /**
   * Takes ready values rather than providers, so it can build the repository without a factory
   * instance.
   */
  public static ProductNodeRepository provideCatalogProductNodeRepository(CatalogRepositoryModule instance, McDonaldsDb mcDonaldsDb, PricesRepository pricesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogProductNodeRepository(mcDonaldsDb, pricesRepository));
  }
}
