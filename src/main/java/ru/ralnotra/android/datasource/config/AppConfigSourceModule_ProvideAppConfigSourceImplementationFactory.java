/*
 * Supplies the AppConfigSource by passing app version, iiko and user preferences to the module's
 * provideAppConfigSourceImplementation. The factory declares only the interface type, so the
 * module decides which implementation is returned. get() resolves the three providers on each
 * call, and the static helper rejects a null from the module. create() and the constructor only
 * store references, so no dependency is touched until get() runs.
 */
package ru.ralnotra.android.datasource.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.datasource.pref.IikoPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;

/**
 * Despite the Singleton metadata, this class stores nothing, so each get() asks the module for a
 * new source.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppConfigSourceModule_ProvideAppConfigSourceImplementationFactory implements Factory<AppConfigSource> {
  private final AppConfigSourceModule module;

  private final Provider<AppVersionPreferences> appVersionPreferencesProvider;

  private final Provider<IikoPreferences> iikoPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AppConfigSourceModule_ProvideAppConfigSourceImplementationFactory(
      AppConfigSourceModule module,
      Provider<AppVersionPreferences> appVersionPreferencesProvider,
      Provider<IikoPreferences> iikoPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.appVersionPreferencesProvider = appVersionPreferencesProvider;
    this.iikoPreferencesProvider = iikoPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AppConfigSource get() {
    // Preferences are resolved in this order: app version, then iiko, then user. If any provider
    // throws, the module is never called.
    return provideAppConfigSourceImplementation(module, appVersionPreferencesProvider.get(), iikoPreferencesProvider.get(), userPreferencesProvider.get());
  }

  public static AppConfigSourceModule_ProvideAppConfigSourceImplementationFactory create(
      AppConfigSourceModule module,
      Provider<AppVersionPreferences> appVersionPreferencesProvider,
      Provider<IikoPreferences> iikoPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AppConfigSourceModule_ProvideAppConfigSourceImplementationFactory(module, appVersionPreferencesProvider, iikoPreferencesProvider, userPreferencesProvider);
  }

  public static AppConfigSource provideAppConfigSourceImplementation(AppConfigSourceModule instance,
      AppVersionPreferences appVersionPreferences, IikoPreferences iikoPreferences,
      UserPreferences userPreferences) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigSourceImplementation(appVersionPreferences, iikoPreferences, userPreferences));
  }
}
