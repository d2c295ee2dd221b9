/*
 * Builds AppSyncTimePreferences on top of an AppPreferences instance. get() resolves the
 * AppPreferences provider and passes the result to newInstance. Whether several instances share
 * one AppPreferences therefore depends on what that provider returns.
 */
package ru.ralnotra.android.datasource.pref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped and each get() returns a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSyncTimePreferences_Factory implements Factory<AppSyncTimePreferences> {
  private final Provider<AppPreferences> appPrefsProvider;

  public AppSyncTimePreferences_Factory(Provider<AppPreferences> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public AppSyncTimePreferences get() {
    return newInstance(appPrefsProvider.get());
  }

  public static AppSyncTimePreferences_Factory create(Provider<AppPreferences> appPrefsProvider) {
    return new AppSyncTimePreferences_Factory(appPrefsProvider);
  }

  public static AppSyncTimePreferences newInstance(AppPreferences appPrefs) {
    return new AppSyncTimePreferences(appPrefs);
  }
}
