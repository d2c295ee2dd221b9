/*
 * Creates SessionStorageImpl directly through its constructor, passing the session API, user
 * preferences, app preferences and platform taken from providers. The scope annotation is empty
 * and no instance is kept, so every get() yields a separate storage object. State held inside one
 * instance is not seen by another; only the dependencies the providers return can be shared
 * between them.
 */
package ru.ralnotra.android.datasource.api.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.platform.Platform;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionStorageImpl_Factory implements Factory<SessionStorageImpl> {
  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Platform> platformProvider;

  public SessionStorageImpl_Factory(Provider<SessionApi> sessionApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Platform> platformProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public SessionStorageImpl get() {
    // The argument order follows the constructor's parameter order. The four types all differ, so
    // a swapped pair is a compile error, not a silent mix-up.
    return newInstance(sessionApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), platformProvider.get());
  }

  public static SessionStorageImpl_Factory create(Provider<SessionApi> sessionApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Platform> platformProvider) {
    return new SessionStorageImpl_Factory(sessionApiProvider, userPreferencesProvider, appPreferencesProvider, platformProvider);
  }

  /**
   * Bypasses the providers so that a caller holding concrete objects can build the storage
   * directly.
   */
  public static SessionStorageImpl newInstance(SessionApi sessionApi,
      UserPreferences userPreferences, AppPreferences appPreferences, Platform platform) {
    return new SessionStorageImpl(sessionApi, userPreferences, appPreferences, platform);
  }
}
