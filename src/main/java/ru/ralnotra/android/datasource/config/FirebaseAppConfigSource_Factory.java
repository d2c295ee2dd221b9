/*
 * Builds FirebaseAppConfigSource through its constructor from the same three preferences that the
 * module-based AppConfigSource factory uses. This factory yields the concrete class, while the
 * other yields the interface, so what a consumer receives depends on which of the two types it
 * asks for. The scope annotation is empty, so each get() creates a new source.
 */
package ru.ralnotra.android.datasource.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.datasource.pref.IikoPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseAppConfigSource_Factory implements Factory<FirebaseAppConfigSource> {
  private final Provider<AppVersionPreferences> appVersionPreferencesProvider;

  private final Provider<IikoPreferences> iikoPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public FirebaseAppConfigSource_Factory(
      Provider<AppVersionPreferences> appVersionPreferencesProvider,
      Provider<IikoPreferences> iikoPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.appVersionPreferencesProvider = appVersionPreferencesProvider;
    this.iikoPreferencesProvider = iikoPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public FirebaseAppConfigSource get() {
    // The argument order matches the constructor: app version, iiko, then user preferences. The
    // providers are resolved in that order.
    return newInstance(appVersionPreferencesProvider.get(), iikoPreferencesProvider.get(), userPreferencesProvider.get());
  }

  public static FirebaseAppConfigSource_Factory create(
      Provider<AppVersionPreferences> appVersionPreferencesProvider,
      Provider<IikoPreferences> iikoPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new FirebaseAppConfigSource_Factory(appVersionPreferencesProvider, iikoPreferencesProvider, userPreferencesProvider);
  }

  /**
   * Lets a caller that already holds the preferences build the source without going through
   * providers.
   */
  public static FirebaseAppConfigSource newInstance(
      AppVersionPreferences appVersionPreferences, IikoPreferences iikoPreferences,
      UserPreferences userPreferences) {
    return new FirebaseAppConfigSource(appVersionPreferences, iikoPreferences, userPreferences);
  }
}
