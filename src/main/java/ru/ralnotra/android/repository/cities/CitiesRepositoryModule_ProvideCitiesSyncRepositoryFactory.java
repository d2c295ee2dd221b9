/*
 * Yields a SyncRepository<?> for cities through CitiesRepositoryModule, built from an API client,
 * a database handle and SyncTimePreferences. get() resolves the three providers at call time and
 * passes them, with the stored module, to the static provideCitiesSyncRepository, which calls the
 * module and rejects null. The binding is unscoped, so each get() returns whatever the module
 * builds for that call.
 */
package ru.ralnotra.android.repository.cities;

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
 * Empty scope metadata: no scope is recorded, so this class does not cache the repository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CitiesRepositoryModule_ProvideCitiesSyncRepositoryFactory implements Factory<SyncRepository<?>> {
  private final CitiesRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public CitiesRepositoryModule_ProvideCitiesSyncRepositoryFactory(CitiesRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // Arguments are resolved left to right: API client, database, then sync-time preferences.
    return provideCitiesSyncRepository(module, mcDonaldsApiProvider.get(), mcDonaldsDbProvider.get(), syncTimePrefsProvider.get());
  }

  public static CitiesRepositoryModule_ProvideCitiesSyncRepositoryFactory create(
      CitiesRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new CitiesRepositoryModule_ProvideCitiesSyncRepositoryFactory(module, mcDonaldsApiProvider, mcDonaldsDbProvider, syncTimePrefsProvider);
  }

  public static SyncRepository<?> provideCitiesSyncRepository(CitiesRepositoryModule instance,
      McDonalds mcDonaldsApi, McDonaldsDb mcDonaldsDb, SyncTimePreferences syncTimePrefs) {
    // The module result is checked and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideCitiesSyncRepository(mcDonaldsApi, mcDonaldsDb, syncTimePrefs));
  }
}
