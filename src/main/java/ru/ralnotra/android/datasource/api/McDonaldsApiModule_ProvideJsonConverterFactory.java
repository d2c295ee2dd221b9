/*
 * Supplies a JsonConverter by calling the module's provideJsonConverter method and rejecting a
 * null result. No providers are needed because that module method takes no arguments, so the
 * factory holds only the module.
 */
package ru.ralnotra.android.datasource.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.ralnotra.android.common.model.JsonConverter;

/**
 * The dagger.Reusable value is only metadata: get() calls the module every time, so any reuse must
 * come from whatever wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class McDonaldsApiModule_ProvideJsonConverterFactory implements Factory<JsonConverter> {
  private final McDonaldsApiModule module;

  public McDonaldsApiModule_ProvideJsonConverterFactory(McDonaldsApiModule module) {
    this.module = module;
  }

  @Override
  public JsonConverter get() {
    return provideJsonConverter(module);
  }

  public static McDonaldsApiModule_ProvideJsonConverterFactory create(McDonaldsApiModule module) {
    return new McDonaldsApiModule_ProvideJsonConverterFactory(module);
  }

  public static JsonConverter provideJsonConverter(McDonaldsApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // converter is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConverter());
  }
}
