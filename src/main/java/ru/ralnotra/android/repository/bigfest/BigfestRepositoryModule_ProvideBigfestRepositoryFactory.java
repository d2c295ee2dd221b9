/*
 * Supplies a BigfestRepository by handing the module instance and four dependencies to
 * BigfestRepositoryModule.provideBigfestRepository. create and the constructor only store the
 * providers; nothing is resolved until get(). get() fetches each dependency and calls the static
 * helper, which invokes the module and refuses a null result. No value is cached here, so repeated
 * get() calls each reach the module.
 */
package ru.ralnotra.android.repository.bigfest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.bigfest.BigfestRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigfestRepositoryModule_ProvideBigfestRepositoryFactory implements Factory<BigfestRepository> {
  // Holds the module whose method builds the repository; the same module instance is reused for
  // every get() call.
  private final BigfestRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppVersionPreferences> appVersionPreferencesProvider;

  public BigfestRepositoryModule_ProvideBigfestRepositoryFactory(BigfestRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appVersionPreferencesProvider = appVersionPreferencesProvider;
  }

  @Override
  public BigfestRepository get() {
    // Evaluated left to right: datasource.api object, UserPreferences, AppPreferences,
    // AppVersionPreferences. An exception from any provider stops the call before the later
    // providers and the module run.
    return provideBigfestRepository(module, mcDonaldsProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), appVersionPreferencesProvider.get());
  }

  public static BigfestRepositoryModule_ProvideBigfestRepositoryFactory create(
      BigfestRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    return new BigfestRepositoryModule_ProvideBigfestRepositoryFactory(module, mcDonaldsProvider, userPreferencesProvider, appPreferencesProvider, appVersionPreferencesProvider);
  }

  public static BigfestRepository provideBigfestRepository(BigfestRepositoryModule instance,
      McDonalds mcDonalds, UserPreferences userPreferences, AppPreferences appPreferences,
      AppVersionPreferences appVersionPreferences) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null repository never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideBigfestRepository(mcDonalds, userPreferences, appPreferences, appVersionPreferences));
  }
}
