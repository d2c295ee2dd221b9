/*
 * Creates IikoPreferences from a Context. get() reads the context provider once per call and
 * passes the value to newInstance, which calls the constructor directly; create() wraps the
 * factory constructor.
 */
package ru.ralnotra.android.datasource.pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so a fresh IikoPreferences comes back from every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IikoPreferences_Factory implements Factory<IikoPreferences> {
  private final Provider<Context> contextProvider;

  public IikoPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IikoPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static IikoPreferences_Factory create(Provider<Context> contextProvider) {
    return new IikoPreferences_Factory(contextProvider);
  }

  public static IikoPreferences newInstance(Context context) {
    return new IikoPreferences(context);
  }
}
