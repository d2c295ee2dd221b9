/*
 * Supplies an unscoped SyncRepository<?> built by DeliveryBootstrapModule from an Android Context,
 * a JsonConverter, SyncTimePreferences, a DeliveryConfigHolder and the database handle. get()
 * pulls each of the five dependencies from its provider and passes them, with the module, to the
 * static provideSyncDeliveryConfigRepository. That method delegates to the module and rejects a
 * null result. Unlike the similarly named method of DeliveryRepositoryModule, this variant takes a
 * Context and a JsonConverter instead of an API client.
 */
package ru.ralnotra.android.repository.delivery;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryBootstrapModule_ProvideSyncDeliveryConfigRepositoryFactory implements Factory<SyncRepository<?>> {
  private final DeliveryBootstrapModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  private final Provider<DeliveryConfigHolder> deliveryConfigHolderProvider;

  private final Provider<McDonaldsDb> dbProvider;

  public DeliveryBootstrapModule_ProvideSyncDeliveryConfigRepositoryFactory(
      DeliveryBootstrapModule module, Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<DeliveryConfigHolder> deliveryConfigHolderProvider,
      Provider<McDonaldsDb> dbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
    this.deliveryConfigHolderProvider = deliveryConfigHolderProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // The five providers are queried left to right on each call; if one throws, the module method
    // is never reached.
    return provideSyncDeliveryConfigRepository(module, contextProvider.get(), jsonConverterProvider.get(), syncTimePrefsProvider.get(), deliveryConfigHolderProvider.get(), dbProvider.get());
  }

  public static DeliveryBootstrapModule_ProvideSyncDeliveryConfigRepositoryFactory create(
      DeliveryBootstrapModule module, Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<DeliveryConfigHolder> deliveryConfigHolderProvider,
      Provider<McDonaldsDb> dbProvider) {
    return new DeliveryBootstrapModule_ProvideSyncDeliveryConfigRepositoryFactory(module, contextProvider, jsonConverterProvider, syncTimePrefsProvider, deliveryConfigHolderProvider, dbProvider);
  }

  public static SyncRepository<?> provideSyncDeliveryConfigRepository(
      DeliveryBootstrapModule instance, Context context, JsonConverter converter,
      SyncTimePreferences syncTimePrefs, DeliveryConfigHolder deliveryConfigHolder,
      McDonaldsDb db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncDeliveryConfigRepository(context, converter, syncTimePrefs, deliveryConfigHolder, db));
  }
}
