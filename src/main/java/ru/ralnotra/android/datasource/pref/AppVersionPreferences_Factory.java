/*
 * Creates AppVersionPreferences from a Context alone. The context provider is stored at
 * construction and queried on each get(), whose value goes straight to newInstance; create() is a
 * static shortcut for the constructor.
 */
package ru.ralnotra.android.datasource.pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as metadata; get() does not reuse earlier results and builds a new
 * instance each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppVersionPreferences_Factory implements Factory<AppVersionPreferences> {
  private final Provider<Context> contextProvider;

  public AppVersionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppVersionPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppVersionPreferences_Factory(contextProvider);
  }

  public static AppVersionPreferences newInstance(Context context) {
    return new AppVersionPreferences(context);
  }
}
