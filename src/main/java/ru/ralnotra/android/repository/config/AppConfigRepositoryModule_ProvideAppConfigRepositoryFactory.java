/*
 * Supplies an AppConfigRepository to the dependency graph by resolving an AppConfigSource and
 * AppVersionPreferences from their providers and handing both to
 * AppConfigRepositoryModule.provideAppConfigRepository. The graph calls get(). The static
 * provideAppConfigRepository lets a caller that already holds the two values skip the providers. A
 * null result from the module is rejected with a NullPointerException rather than returned.
 */
package ru.ralnotra.android.repository.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.config.AppConfigSource;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.domain.config.AppConfigRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppConfigRepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final AppConfigRepositoryModule module;

  private final Provider<AppConfigSource> appConfigSourceProvider;

  private final Provider<AppVersionPreferences> appVersionPreferencesProvider;

  public AppConfigRepositoryModule_ProvideAppConfigRepositoryFactory(
      AppConfigRepositoryModule module, Provider<AppConfigSource> appConfigSourceProvider,
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    this.module = module;
    this.appConfigSourceProvider = appConfigSourceProvider;
    this.appVersionPreferencesProvider = appVersionPreferencesProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Both providers are read on every call, in argument order, before the module method runs.
    return provideAppConfigRepository(module, appConfigSourceProvider.get(), appVersionPreferencesProvider.get());
  }

  public static AppConfigRepositoryModule_ProvideAppConfigRepositoryFactory create(
      AppConfigRepositoryModule module, Provider<AppConfigSource> appConfigSourceProvider,
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    return new AppConfigRepositoryModule_ProvideAppConfigRepositoryFactory(module, appConfigSourceProvider, appVersionPreferencesProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(AppConfigRepositoryModule instance,
      AppConfigSource appConfigSource, AppVersionPreferences appVersionPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRepository(appConfigSource, appVersionPreferences));
  }
}
