/*
 * Builds UserPreferences from a Context and a JsonConverter, in the same way the AppPreferences
 * factory does. Both dependencies stay behind providers until get() runs. get() then resolves the
 * context first and the converter second, following Java's left-to-right argument order, and hands
 * both to newInstance.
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
 * Singleton appears in the metadata, yet get() has no cache and builds a new object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.contextProvider = contextProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public UserPreferences get() {
    return newInstance(contextProvider.get(), jsonConverterProvider.get());
  }

  public static UserPreferences_Factory create(Provider<Context> contextProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new UserPreferences_Factory(contextProvider, jsonConverterProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both a Context and a JsonConverter.
   */
  public static UserPreferences newInstance(Context context, JsonConverter jsonConverter) {
    return new UserPreferences(context, jsonConverter);
  }
}
