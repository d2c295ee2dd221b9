/*
 * Produces a SyncRepository<?> for cities through CitiesBootstrapModule, feeding it an Android
 * Context, a JsonConverter, a database handle and SyncTimePreferences. Each dependency stays
 * behind its Provider until get() runs; then all four are resolved in parameter order and passed,
 * with the stored module, to the static provideCitiesSyncRepository. That static method calls the
 * module and rejects a null result, so callers never get a null repository. The empty
 * ScopeMetadata marks the binding as unscoped, and nothing here caches the result, so every get()
 * yields whatever the module returns for that call.
 */
package ru.ralnotra.android.repository.cities;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CitiesBootstrapModule_ProvideCitiesSyncRepositoryFactory implements Factory<SyncRepository<?>> {
  /**
   * Module instance that performs the construction; it is used only through
   * provideCitiesSyncRepository.
   */
  private final CitiesBootstrapModule module;

  /**
   * Context is passed along as given; which Context the provider returns is decided where the
   * provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public CitiesBootstrapModule_ProvideCitiesSyncRepositoryFactory(CitiesBootstrapModule module,
      Provider<Context> contextProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // The four providers are resolved left to right: context, JSON converter, database, sync-time
    // preferences.
    return provideCitiesSyncRepository(module, contextProvider.get(), jsonConverterProvider.get(), mcDonaldsDbProvider.get(), syncTimePrefsProvider.get());
  }

  public static CitiesBootstrapModule_ProvideCitiesSyncRepositoryFactory create(
      CitiesBootstrapModule module, Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new CitiesBootstrapModule_ProvideCitiesSyncRepositoryFactory(module, contextProvider, jsonConverterProvider, mcDonaldsDbProvider, syncTimePrefsProvider);
  }

  public static SyncRepository<?> provideCitiesSyncRepository(CitiesBootstrapModule instance,
      Context context, JsonConverter jsonConverter, McDonaldsDb mcDonaldsDb,
      SyncTimePreferences syncTimePrefs) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesSyncRepository(context, jsonConverter, mcDonaldsDb, syncTimePrefs));
  }
}
