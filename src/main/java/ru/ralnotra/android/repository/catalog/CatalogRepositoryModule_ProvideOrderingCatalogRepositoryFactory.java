/*
 * Supplies the Ordering-qualified CatalogRepository. get() pulls a database object and a
 * PricesRepository from their providers, then passes them through the static helper to the
 * module's provideOrderingCatalogRepository. No instance is kept here, so every get() asks the
 * module again.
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
 * Scope and qualifier are recorded only as metadata. Keeping one shared instance is left to
 * whatever wraps this factory, because get() itself does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideOrderingCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<PricesRepository> pricesRepositoryProvider;

  public CatalogRepositoryModule_ProvideOrderingCatalogRepositoryFactory(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public CatalogRepository get() {
    // Java evaluates arguments left to right, so the database provider is resolved first, then the
    // prices provider, and the module runs only after both. A throw from either provider skips the
    // module call.
    return provideOrderingCatalogRepository(module, mcDonaldsDbProvider.get(), pricesRepositoryProvider.get());
  }

  public static CatalogRepositoryModule_ProvideOrderingCatalogRepositoryFactory create(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    return new CatalogRepositoryModule_ProvideOrderingCatalogRepositoryFactory(module, mcDonaldsDbProvider, pricesRepositoryProvider);
  }

  public static CatalogRepository provideOrderingCatalogRepository(CatalogRepositoryModule instance,
      McDonaldsDb mcDonaldsDb, PricesRepository pricesRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingCatalogRepository(mcDonaldsDb, pricesRepository));
  }
}
