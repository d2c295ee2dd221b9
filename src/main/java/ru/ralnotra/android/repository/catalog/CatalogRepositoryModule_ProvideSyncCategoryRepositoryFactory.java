/*
 * Supplies the binding returned by the module's provideSyncCategoryRepository. A database object,
 * an api object and SyncTimePreferences are each pulled from their providers when get() runs, then
 * forwarded through the static helper. Unlike the Ordering factories, this binding carries no
 * scope and no qualifier, so no component-level caching applies and each get() asks the module
 * again.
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
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideSyncCategoryRepositoryFactory implements Factory<SyncRepository<?>> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public CatalogRepositoryModule_ProvideSyncCategoryRepositoryFactory(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // Arguments are resolved in order: database, then api, then sync-time preferences. Any
    // provider failure stops before the module runs.
    return provideSyncCategoryRepository(module, mcDonaldsDbProvider.get(), mcDonaldsApiProvider.get(), syncTimePrefsProvider.get());
  }

  public static CatalogRepositoryModule_ProvideSyncCategoryRepositoryFactory create(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new CatalogRepositoryModule_ProvideSyncCategoryRepositoryFactory(module, mcDonaldsDbProvider, mcDonaldsApiProvider, syncTimePrefsProvider);
  }

  /**
   * The wildcard return type leaves the type argument of the SyncRepository to the module method.
   * The null check still rejects a null result with a NullPointerException.
   */
  public static SyncRepository<?> provideSyncCategoryRepository(CatalogRepositoryModule instance,
      McDonaldsDb mcDonaldsDb, McDonalds mcDonalds, SyncTimePreferences syncTimePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncCategoryRepository(mcDonaldsDb, mcDonalds, syncTimePreferences));
  }
}
