/*
 * Supplies an unscoped SyncRepository<?> from DeliveryRepositoryModule, built from the API client,
 * SyncTimePreferences, a DeliveryConfigHolder and the database handle. get() resolves these four
 * values, then the static provideSyncDeliveryConfigRepository hands them to the module and checks
 * the result for null. It shares its method name and return type with the DeliveryBootstrapModule
 * factory. The difference is that it takes an API client where that one takes a Context and a
 * JsonConverter.
 */
package ru.ralnotra.android.repository.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryRepositoryModule_ProvideSyncDeliveryConfigRepositoryFactory implements Factory<SyncRepository<?>> {
  private final DeliveryRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  private final Provider<DeliveryConfigHolder> deliveryConfigHolderProvider;

  private final Provider<McDonaldsDb> dbProvider;

  /**
   * The constructor only stores the providers; none is called until get(), so creating the factory
   * builds none of the dependencies.
   */
  public DeliveryRepositoryModule_ProvideSyncDeliveryConfigRepositoryFactory(
      DeliveryRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<DeliveryConfigHolder> deliveryConfigHolderProvider,
      Provider<McDonaldsDb> dbProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
    this.deliveryConfigHolderProvider = deliveryConfigHolderProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncRepository<?> get() {
    return provideSyncDeliveryConfigRepository(module, mcDonaldsProvider.get(), syncTimePrefsProvider.get(), deliveryConfigHolderProvider.get(), dbProvider.get());
  }

  public static DeliveryRepositoryModule_ProvideSyncDeliveryConfigRepositoryFactory create(
      DeliveryRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<DeliveryConfigHolder> deliveryConfigHolderProvider,
      Provider<McDonaldsDb> dbProvider) {
    return new DeliveryRepositoryModule_ProvideSyncDeliveryConfigRepositoryFactory(module, mcDonaldsProvider, syncTimePrefsProvider, deliveryConfigHolderProvider, dbProvider);
  }

  public static SyncRepository<?> provideSyncDeliveryConfigRepository(
      DeliveryRepositoryModule instance, McDonalds api, SyncTimePreferences syncTimePrefs,
      DeliveryConfigHolder deliveryConfigHolder, McDonaldsDb db) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncDeliveryConfigRepository(api, syncTimePrefs, deliveryConfigHolder, db));
  }
}
