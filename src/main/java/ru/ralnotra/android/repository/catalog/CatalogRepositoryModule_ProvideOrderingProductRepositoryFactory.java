/*
 * Supplies the Ordering-qualified ProductRepository from a single dependency. get() resolves the
 * database object and passes it, through the static helper, to the module's
 * provideOrderingProductRepository.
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
 * The Singleton scope is metadata only. This class calls the module anew on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideOrderingProductRepositoryFactory implements Factory<ProductRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  public CatalogRepositoryModule_ProvideOrderingProductRepositoryFactory(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
  }

  @Override
  public ProductRepository get() {
    // The database provider is resolved on each call, so a throw from it propagates before the
    // module is reached.
    return provideOrderingProductRepository(module, mcDonaldsDbProvider.get());
  }

  public static CatalogRepositoryModule_ProvideOrderingProductRepositoryFactory create(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new CatalogRepositoryModule_ProvideOrderingProductRepositoryFactory(module, mcDonaldsDbProvider);
  }

  public static ProductRepository provideOrderingProductRepository(
      CatalogRepositoryModule instance, McDonaldsDb mcDonaldsDb) {
    // A null from the module becomes a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingProductRepository(mcDonaldsDb));
  }
}
