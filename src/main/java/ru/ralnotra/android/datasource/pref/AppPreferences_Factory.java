/*
 * Builds AppPreferences from a Context and a JsonConverter. Both providers are held unresolved and
 * are read only inside get(). get() hands the two values to newInstance, a direct constructor call
 * that callers who already hold both values can use without any provider.
 */
package ru.ralnotra.android.datasource.pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;

/**
 * The singleton scope is only recorded as metadata here; get() itself constructs a new
 * AppPreferences on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public AppPreferences get() {
    return newInstance(contextProvider.get(), jsonConverterProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new AppPreferences_Factory(contextProvider, jsonConverterProvider);
  }

  public static AppPreferences newInstance(Context context, JsonConverter jsonConverter) {
    return new AppPreferences(context, jsonConverter);
  }
}
