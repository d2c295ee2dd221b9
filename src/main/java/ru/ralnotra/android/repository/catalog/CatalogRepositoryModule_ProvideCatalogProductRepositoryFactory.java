/*
 * Supplies the ProductRepository to the Dagger graph from a single database provider: get() takes
 * a database from the provider and passes it, with the module, to the static provide method, which
 * calls the module and rejects a null result. This class keeps no built instance, so every get()
 * asks the provider and the module again.
 */
package ru.ralnotra.android.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.domain.catalog.ProductRepository;

/**
 * Factory for CatalogRepositoryModule.provideCatalogProductRepository, in the form Dagger generates it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideCatalogProductRepositoryFactory implements Factory<ProductRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  public CatalogRepositoryModule_ProvideCatalogProductRepositoryFactory(CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
  }

  @Override
  public ProductRepository get() {
    // The provider is asked anew on every call, and nothing is built before this.
    return provideCatalogProductRepository(module, mcDonaldsDbProvider.get());
  }

  public static CatalogRepositoryModule_ProvideCatalogProductRepositoryFactory create(CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new CatalogRepositoryModule_ProvideCatalogProductRepositoryFactory(module, mcDonaldsDbProvider);
  }

  public static ProductRepository provideCatalogProductRepository(CatalogRepositoryModule instance, McDonaldsDb mcDonaldsDb) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogProductRepository(mcDonaldsDb));
  }
}
