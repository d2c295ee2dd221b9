/*
 * Supplies a FaqRepository from FaqRepositoryModule using AppPreferences, the database handle and
 * a SyncRelatedProvider.Factory of SyncRepository<?> values. get() resolves the three dependencies
 * and passes them through the static provideFaqRepository, which calls the module and rejects a
 * null result. The sync repository factory is handed over as one object, so this class never
 * builds or picks individual sync repositories itself.
 */
package ru.ralnotra.android.repository.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.domain.faq.FaqRepository;
import ru.ralnotra.android.synchronization.SyncRelatedProvider;
import ru.ralnotra.android.synchronization.SyncRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class FaqRepositoryModule_ProvideFaqRepositoryFactory implements Factory<FaqRepository> {
  private final FaqRepositoryModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * Holds a provider of a factory, not of repositories: get() obtains the factory object, and what
   * that factory yields is decided inside the module method.
   */
  private final Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> repositoryFactoryProvider;

  public FaqRepositoryModule_ProvideFaqRepositoryFactory(FaqRepositoryModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> repositoryFactoryProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
  }

  @Override
  public FaqRepository get() {
    // Dependencies are read in argument order on every call, and a throwing provider stops the
    // call before the module runs.
    return provideFaqRepository(module, appPreferencesProvider.get(), mcDonaldsDbProvider.get(), repositoryFactoryProvider.get());
  }

  public static FaqRepositoryModule_ProvideFaqRepositoryFactory create(
      FaqRepositoryModule module, Provider<AppPreferences> appPreferencesProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider,
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> repositoryFactoryProvider) {
    return new FaqRepositoryModule_ProvideFaqRepositoryFactory(module, appPreferencesProvider, mcDonaldsDbProvider, repositoryFactoryProvider);
  }

  public static FaqRepository provideFaqRepository(FaqRepositoryModule instance,
      AppPreferences appPreferences, McDonaldsDb mcDonaldsDb,
      SyncRelatedProvider.Factory<SyncRepository<?>> repositoryFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRepository(appPreferences, mcDonaldsDb, repositoryFactory));
  }
}
