/*
 * Builds the ordering sync repository on demand by passing five dependencies to the bootstrap
 * module's provider method. The factory holds providers rather than values, so every get()
 * resolves the context, JSON converter, sync time preferences, ordering config holder and database
 * afresh. It then hands them, with the module, to the static method, which rejects a null result.
 */
package ru.ralnotra.android.repository.ordering;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.OrderingConfigHolder;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * Empty scope metadata marks the binding as unscoped, and nothing here caches, so each get()
 * returns whatever the module builds on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingBootstrapModule_ProvideSyncOrderingRepositoryFactory implements Factory<SyncRepository<?>> {
  /**
   * Module whose provideSyncOrderingRepository does the actual construction; the same instance is
   * used by every get().
   */
  private final OrderingBootstrapModule module;

  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> dbProvider;

  /**
   * Stores the providers without calling them, so nothing is created until get() runs.
   */
  public OrderingBootstrapModule_ProvideSyncOrderingRepositoryFactory(OrderingBootstrapModule module,
      Provider<Context> contextProvider, Provider<JsonConverter> jsonConverterProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider, Provider<McDonaldsDb> dbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
    this.orderingConfigHolderProvider = orderingConfigHolderProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // converter, preferences, config holder, database.
    return provideSyncOrderingRepository(module, contextProvider.get(), jsonConverterProvider.get(), syncTimePrefsProvider.get(), orderingConfigHolderProvider.get(), dbProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static OrderingBootstrapModule_ProvideSyncOrderingRepositoryFactory create(
      OrderingBootstrapModule module, Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider, Provider<McDonaldsDb> dbProvider) {
    return new OrderingBootstrapModule_ProvideSyncOrderingRepositoryFactory(module, contextProvider, jsonConverterProvider, syncTimePrefsProvider, orderingConfigHolderProvider, dbProvider);
  }

  public static SyncRepository<?> provideSyncOrderingRepository(OrderingBootstrapModule instance,
      Context context, JsonConverter jsonConverter, SyncTimePreferences syncTimePrefs,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb db) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // path never hands out a null SyncRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncOrderingRepository(context, jsonConverter, syncTimePrefs, orderingConfigHolder, db));
  }
}
