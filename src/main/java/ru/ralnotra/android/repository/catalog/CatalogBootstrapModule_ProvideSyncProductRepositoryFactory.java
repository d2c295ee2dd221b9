/*
 * Produces the product sync repository through the module's provideSyncProductRepository, from the
 * same four inputs the category variant uses: Context, JsonConverter, the database and
 * SyncTimePreferences. Because the return type is SyncRepository<?>, callers get a repository
 * whose item type is not visible. Dependencies stay behind providers until get(), which resolves
 * them in parameter order and passes them to the static method.
 */
package ru.ralnotra.android.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * Factory for CatalogBootstrapModule.provideSyncProductRepository, in the form Dagger generates it.
 */
@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class CatalogBootstrapModule_ProvideSyncProductRepositoryFactory implements Factory<SyncRepository<?>> {
  private final CatalogBootstrapModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * The sync-time preferences arrive through a provider like the others, so they are read per
   * build, not once at construction.
   */
  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public CatalogBootstrapModule_ProvideSyncProductRepositoryFactory(CatalogBootstrapModule module, Provider<Context> contextProvider, Provider<JsonConverter> jsonConverterProvider, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // No instance is cached here: every get() resolves all four dependencies again and asks the
    // module for a new repository.
    return provideSyncProductRepository(module, contextProvider.get(), jsonConverterProvider.get(), mcDonaldsDbProvider.get(), syncTimePrefsProvider.get());
  }

  public static CatalogBootstrapModule_ProvideSyncProductRepositoryFactory create(CatalogBootstrapModule module, Provider<Context> contextProvider, Provider<JsonConverter> jsonConverterProvider, Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new CatalogBootstrapModule_ProvideSyncProductRepositoryFactory(module, contextProvider, jsonConverterProvider, mcDonaldsDbProvider, syncTimePrefsProvider);
  }

  public static SyncRepository<?> provideSyncProductRepository(CatalogBootstrapModule instance, Context context, JsonConverter jsonConverter, McDonaldsDb mcDonaldsDb, SyncTimePreferences syncTimePrefs) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncProductRepository(context, jsonConverter, mcDonaldsDb, syncTimePrefs));
  }
}
