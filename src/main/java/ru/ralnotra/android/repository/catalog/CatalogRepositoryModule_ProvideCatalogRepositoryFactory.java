/*
 * Supplies the CatalogRepository to the Dagger graph from the same two inputs as the product node
 * factory, a database and a prices repository. get() resolves both providers and hands them, with
 * the module, to the static provide method, which calls the module and rejects a null result.
 * create() and the constructor only store their arguments. This class keeps no built instance, so
 * every get() repeats the provider calls and the module call.
 */
package ru.ralnotra.android.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.domain.catalog.CatalogRepository;
import ru.ralnotra.android.domain.catalog.PricesRepository;

/**
 * Factory for CatalogRepositoryModule.provideCatalogRepository, in the form Dagger generates it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * Resolved only inside get(), so the prices repository is not looked up while this factory is
   * built.
   */
  private final Provider<PricesRepository> pricesRepositoryProvider;

  public CatalogRepositoryModule_ProvideCatalogRepositoryFactory(CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<PricesRepository> pricesRepositoryProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public CatalogRepository get() {
    // The database provider is asked first, then the prices provider, because Java evaluates
    // arguments left to right.
    return provideCatalogRepository(module, mcDonaldsDbProvider.get(), pricesRepositoryProvider.get());
  }

  public static CatalogRepositoryModule_ProvideCatalogRepositoryFactory create(CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<PricesRepository> pricesRepositoryProvider) {
    return new CatalogRepositoryModule_ProvideCatalogRepositoryFactory(module, mcDonaldsDbProvider, pricesRepositoryProvider);
  }

  public static CatalogRepository provideCatalogRepository(CatalogRepositoryModule instance, McDonaldsDb mcDonaldsDb, PricesRepository pricesRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(mcDonaldsDb, pricesRepository));
  }
}
