/*
 * Provides the Ordering-qualified ProductNodeRepository. It resolves a database object and a
 * PricesRepository from their providers and passes both to the module's
 * provideOrderingProductNodeRepository. A null result is rejected on the way out.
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
 * Scope metadata marks the binding Singleton, yet get() rebuilds on each call. A single shared
 * instance relies on caching outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideOrderingProductNodeRepositoryFactory implements Factory<ProductNodeRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * Held as a provider rather than a value, so the prices repository is not requested until get()
   * runs, and is requested again on every later get().
   */
  private final Provider<PricesRepository> pricesRepositoryProvider;

  public CatalogRepositoryModule_ProvideOrderingProductNodeRepositoryFactory(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public ProductNodeRepository get() {
    // The database provider is queried before the prices provider. If either fails, the module
    // method is never reached.
    return provideOrderingProductNodeRepository(module, mcDonaldsDbProvider.get(), pricesRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor: the module and both providers are stored unchanged.
   */
  public static CatalogRepositoryModule_ProvideOrderingProductNodeRepositoryFactory create(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<PricesRepository> pricesRepositoryProvider) {
    return new CatalogRepositoryModule_ProvideOrderingProductNodeRepositoryFactory(module, mcDonaldsDbProvider, pricesRepositoryProvider);
  }

  public static ProductNodeRepository provideOrderingProductNodeRepository(
      CatalogRepositoryModule instance, McDonaldsDb mcDonaldsDb,
      PricesRepository pricesRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingProductNodeRepository(mcDonaldsDb, pricesRepository));
  }
}
