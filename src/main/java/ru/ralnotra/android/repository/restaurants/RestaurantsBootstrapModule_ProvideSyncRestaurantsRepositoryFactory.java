/*
 * Supplies an unscoped restaurant sync repository to Dagger. It gathers four dependencies from
 * their providers: an Android Context, a JsonConverter, the database and the sync-time
 * preferences. These are handed with the module to the module's provide method. The static provide
 * method wraps that call in a null check, so a module that returns null fails with an exception at
 * injection time instead of passing null on. Unlike the other sync factory in this package, it
 * takes no api-package dependency and receives a Context and JsonConverter instead.
 */
package ru.ralnotra.android.repository.restaurants;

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

/**
 * Empty scope metadata means an unscoped binding, so each request for it runs get() again and
 * calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantsBootstrapModule_ProvideSyncRestaurantsRepositoryFactory implements Factory<SyncRepository<?>> {
  private final RestaurantsBootstrapModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public RestaurantsBootstrapModule_ProvideSyncRestaurantsRepositoryFactory(
      RestaurantsBootstrapModule module, Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  /**
   * Each provider's get() runs on every call, so the four dependencies are only as shared as their
   * own bindings make them; the argument order must match the module method's parameters.
   */
  @Override
  public SyncRepository<?> get() {
    return provideSyncRestaurantsRepository(module, contextProvider.get(), jsonConverterProvider.get(), mcDonaldsDbProvider.get(), syncTimePrefsProvider.get());
  }

  public static RestaurantsBootstrapModule_ProvideSyncRestaurantsRepositoryFactory create(
      RestaurantsBootstrapModule module, Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new RestaurantsBootstrapModule_ProvideSyncRestaurantsRepositoryFactory(module, contextProvider, jsonConverterProvider, mcDonaldsDbProvider, syncTimePrefsProvider);
  }

  public static SyncRepository<?> provideSyncRestaurantsRepository(
      RestaurantsBootstrapModule instance, Context context, JsonConverter jsonConverter,
      McDonaldsDb mcDonaldsDb, SyncTimePreferences syncTimePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRestaurantsRepository(context, jsonConverter, mcDonaldsDb, syncTimePrefs));
  }
}
