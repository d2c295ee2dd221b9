/*
 * Provides the PricesCache bound under the Ordering qualifier, built by
 * FilesModule.getOrderingPricesCache from a McFiles and a JsonConverter obtained through
 * providers. get resolves both on every call and rejects a null result from the module.
 */
package ru.ralnotra.android.datasource.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesModule_GetOrderingPricesCacheFactory implements Factory<PricesCache> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetOrderingPricesCacheFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public PricesCache get() {
    return getOrderingPricesCache(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  // Holding the providers rather than their values defers resolution of both dependencies until
  // get is called.
  public static FilesModule_GetOrderingPricesCacheFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetOrderingPricesCacheFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  public static PricesCache getOrderingPricesCache(FilesModule instance, McFiles mcFiles,
      JsonConverter jsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.getOrderingPricesCache(mcFiles, jsonConverter));
  }
}
