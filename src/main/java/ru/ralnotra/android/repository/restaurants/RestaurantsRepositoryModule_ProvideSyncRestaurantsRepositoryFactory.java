/*
 * Supplies an unscoped restaurant sync repository built from the database, an api-package
 * dependency and the sync-time preferences. get() pulls each value from its provider. The static
 * provide method then calls the module and fails with an exception if the module returns null. It
 * binds the same SyncRepository<?> type as the bootstrap factory in this package, but from a
 * different module and with different inputs.
 */
package ru.ralnotra.android.repository.restaurants;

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
 * No scope value, so the result is not cached for this binding and each injection reaches get()
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantsRepositoryModule_ProvideSyncRestaurantsRepositoryFactory implements Factory<SyncRepository<?>> {
  private final RestaurantsRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public RestaurantsRepositoryModule_ProvideSyncRestaurantsRepositoryFactory(
      RestaurantsRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  @Override
  public SyncRepository<?> get() {
    return provideSyncRestaurantsRepository(module, mcDonaldsDbProvider.get(), mcDonaldsApiProvider.get(), syncTimePrefsProvider.get());
  }

  public static RestaurantsRepositoryModule_ProvideSyncRestaurantsRepositoryFactory create(
      RestaurantsRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new RestaurantsRepositoryModule_ProvideSyncRestaurantsRepositoryFactory(module, mcDonaldsDbProvider, mcDonaldsApiProvider, syncTimePrefsProvider);
  }

  /**
   * checkNotNullFromProvides returns its argument unchanged when it is non-null, so callers get
   * exactly the object the module built.
   */
  public static SyncRepository<?> provideSyncRestaurantsRepository(
      RestaurantsRepositoryModule instance, McDonaldsDb mcDonaldsDb, McDonalds mcDonaldsApi,
      SyncTimePreferences syncTimePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRestaurantsRepository(mcDonaldsDb, mcDonaldsApi, syncTimePrefs));
  }
}
