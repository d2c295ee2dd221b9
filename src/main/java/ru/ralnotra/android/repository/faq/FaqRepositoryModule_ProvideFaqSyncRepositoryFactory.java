/*
 * Supplies an unscoped SyncRepository<?> from FaqRepositoryModule.provideFaqSyncRepository, given
 * the database handle, the API client, AppPreferences and SyncTimePreferences. get() resolves all
 * four from their providers and routes them through the static provideFaqSyncRepository, which
 * rejects a null result with a NullPointerException. Its output type matches the element type of
 * the SyncRelatedProvider.Factory taken by the FaqRepository factory, though neither class refers
 * to the other.
 */
package ru.ralnotra.android.repository.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.synchronization.SyncRepository;
import ru.ralnotra.android.synchronization.SyncTimePreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FaqRepositoryModule_ProvideFaqSyncRepositoryFactory implements Factory<SyncRepository<?>> {
  private final FaqRepositoryModule module;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SyncTimePreferences> syncTimePrefsProvider;

  public FaqRepositoryModule_ProvideFaqSyncRepositoryFactory(FaqRepositoryModule module,
      Provider<McDonaldsDb> mcDonaldsDbProvider, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    this.module = module;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.syncTimePrefsProvider = syncTimePrefsProvider;
  }

  @Override
  public SyncRepository<?> get() {
    // The database handle is read before the API client, matching the parameter order of the
    // module method; a failure in any provider stops the call before the module runs.
    return provideFaqSyncRepository(module, mcDonaldsDbProvider.get(), mcDonaldsApiProvider.get(), appPreferencesProvider.get(), syncTimePrefsProvider.get());
  }

  public static FaqRepositoryModule_ProvideFaqSyncRepositoryFactory create(
      FaqRepositoryModule module, Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<McDonalds> mcDonaldsApiProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SyncTimePreferences> syncTimePrefsProvider) {
    return new FaqRepositoryModule_ProvideFaqSyncRepositoryFactory(module, mcDonaldsDbProvider, mcDonaldsApiProvider, appPreferencesProvider, syncTimePrefsProvider);
  }

  public static SyncRepository<?> provideFaqSyncRepository(FaqRepositoryModule instance,
      McDonaldsDb mcDonaldsDb, McDonalds mcDonaldsApi, AppPreferences appPreferences,
      SyncTimePreferences syncTimePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqSyncRepository(mcDonaldsDb, mcDonaldsApi, appPreferences, syncTimePrefs));
  }
}
