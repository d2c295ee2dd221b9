/*
 * Builds a GsonJsonConverter by taking a Gson from the injected provider and passing it to the
 * converter's constructor.
 */
package ru.ralnotra.android.datasource.api;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonJsonConverter_Factory implements Factory<GsonJsonConverter> {
  /**
   * The Gson is looked up again on every get() call, not once when the factory is built.
   */
  private final Provider<Gson> gsonProvider;

  public GsonJsonConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonJsonConverter get() {
    // The scope annotation is empty and nothing here caches the result, so each call returns a new
    // converter.
    return newInstance(gsonProvider.get());
  }

  public static GsonJsonConverter_Factory create(Provider<Gson> gsonProvider) {
    return new GsonJsonConverter_Factory(gsonProvider);
  }

  public static GsonJsonConverter newInstance(Gson gson) {
    return new GsonJsonConverter(gson);
  }
}
