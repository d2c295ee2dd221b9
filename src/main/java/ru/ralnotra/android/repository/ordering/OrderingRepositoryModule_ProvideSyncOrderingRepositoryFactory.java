/*
 * Supplies a SyncRepository by passing the API object, sync time preferences, ordering config
 * holder and database to the module's provideSyncOrderingRepository method. The constructor or
 * create stores the module and four providers. Each get() resolves them and delegates to the
 * static method, which rejects a null result.
 */
package ru.ralnotra.android.repository.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.OrderingConfigHolder;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/**
 * ScopeMetadata names no scope here, so the binding is unscoped and every get() call runs the
 * module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderingRepositoryModule_ProvideSyncOrderingRepositoryFactory implements Factory<SyncRepository<?>> {
  private final OrderingRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> dbProvider;

  public OrderingRepositoryModule_ProvideSyncOrderingRepositoryFactory(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> dbProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
    this.orderingConfigHolderProvider = orderingConfigHolderProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // Providers are resolved on every call, in parameter order, so a failure in any of them
    // surfaces here rather than at construction.
    return provideSyncOrderingRepository(module, mcDonaldsApiProvider.get(), syncTimePrefsProvider.get(), orderingConfigHolderProvider.get(), dbProvider.get());
  }

  public static OrderingRepositoryModule_ProvideSyncOrderingRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> dbProvider) {
    return new OrderingRepositoryModule_ProvideSyncOrderingRepositoryFactory(module, mcDonaldsApiProvider, syncTimePrefsProvider, orderingConfigHolderProvider, dbProvider);
  }

  // Lets a caller with ready dependencies build the repository without a factory instance.
  public static SyncRepository<?> provideSyncOrderingRepository(OrderingRepositoryModule instance,
      McDonalds mcDonaldsApi, SyncTimePreferences syncTimePrefs,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb db) {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides instead
    // of a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncOrderingRepository(mcDonaldsApi, syncTimePrefs, orderingConfigHolder, db));
  }
}
