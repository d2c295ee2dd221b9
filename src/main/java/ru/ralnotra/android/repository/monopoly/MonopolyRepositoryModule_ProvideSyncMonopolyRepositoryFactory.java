/*
 * Produces a SyncRepository<?> from MonopolyRepositoryModule using a McDonalds API client,
 * SyncTimePreferences and a MonopolyContentHolder. The constructor and create() only store the
 * module and three providers. get() resolves them in that order and forwards to the static
 * provideSyncMonopolyRepository, which calls the module's method and fails on a null result. The
 * binding is unscoped and unqualified, so each get() reaches the module again.
 */
package ru.ralnotra.android.repository.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.files.MonopolyContentHolder;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

/** This is the factory that will be used to construct instances of the {@link SyncRepository}. */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MonopolyRepositoryModule_ProvideSyncMonopolyRepositoryFactory implements Factory<SyncRepository<?>> {
  // Target of the delegated call, held by reference for the factory's whole lifetime.
  private final MonopolyRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  private final Provider<MonopolyContentHolder> monopolyContentHolderProvider;

  public MonopolyRepositoryModule_ProvideSyncMonopolyRepositoryFactory(MonopolyRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
    this.monopolyContentHolderProvider = monopolyContentHolderProvider;
  }

  // The wildcard return type means callers see only SyncRepository<?>; the element type is fixed
  // inside the module method.
  @Override
  public SyncRepository<?> get() {
    return provideSyncMonopolyRepository(module, mcDonaldsApiProvider.get(), syncTimePrefsProvider.get(), monopolyContentHolderProvider.get());
  }

  public static MonopolyRepositoryModule_ProvideSyncMonopolyRepositoryFactory create(MonopolyRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider,
      Provider<MonopolyContentHolder> monopolyContentHolderProvider) {
    return new MonopolyRepositoryModule_ProvideSyncMonopolyRepositoryFactory(module, mcDonaldsApiProvider, syncTimePrefsProvider, monopolyContentHolderProvider);
  }

  // Can be called without a factory once the three values are resolved; a null repository from the
  // module raises NullPointerException.
  public static SyncRepository<?> provideSyncMonopolyRepository(MonopolyRepositoryModule instance,
      McDonalds mcDonaldsApi, SyncTimePreferences syncTimePrefs,
      MonopolyContentHolder monopolyContentHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncMonopolyRepository(mcDonaldsApi, syncTimePrefs, monopolyContentHolder));
  }
}
