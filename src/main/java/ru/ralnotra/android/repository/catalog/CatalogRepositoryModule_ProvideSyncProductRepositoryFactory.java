/*
 * Follows the same path as the category sync factory but calls the module's
 * provideSyncProductRepository. get() draws a database object, an api object and
 * SyncTimePreferences from their providers. It passes them to the static helper, which forwards
 * them to the module and refuses a null result. No scope or qualifier is attached, so every get()
 * reaches the module afresh.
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
 * Empty metadata marks this binding as unscoped and without a qualifier, unlike the Ordering
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryModule_ProvideSyncProductRepositoryFactory implements Factory<SyncRepository<?>> {
  private final CatalogRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public CatalogRepositoryModule_ProvideSyncProductRepositoryFactory(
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
    // The three providers are queried left to right on every call, before the module method is
    // invoked.
    return provideSyncProductRepository(module, mcDonaldsDbProvider.get(), mcDonaldsApiProvider.get(), syncTimePrefsProvider.get());
  }

  public static CatalogRepositoryModule_ProvideSyncProductRepositoryFactory create(
      CatalogRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new CatalogRepositoryModule_ProvideSyncProductRepositoryFactory(module, mcDonaldsDbProvider, mcDonaldsApiProvider, syncTimePrefsProvider);
  }

  /**
   * Callers that already hold the instances may call this directly. The returned SyncRepository<?>
   * keeps its type argument hidden, and a null from the module triggers a NullPointerException.
   */
  public static SyncRepository<?> provideSyncProductRepository(CatalogRepositoryModule instance,
      McDonaldsDb mcDonaldsDb, McDonalds mcDonalds, SyncTimePreferences syncTimePreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncProductRepository(mcDonaldsDb, mcDonalds, syncTimePreferences));
  }
}
