/*
 * Provides the unqualified PricesCache used for catalog prices: get resolves McFiles first, then
 * JsonConverter, and passes both to FilesModule.getCatalogPricesCache. The empty QualifierMetadata
 * is what separates this binding from the Ordering-qualified PricesCache of the same type.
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
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesModule_GetCatalogPricesCacheFactory implements Factory<PricesCache> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetCatalogPricesCacheFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  // Each call asks both providers again and invokes the module method anew. Any reuse of a single
  // cache comes from the Singleton scope applied by the component, not from this method.
  @Override
  public PricesCache get() {
    return getCatalogPricesCache(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  public static FilesModule_GetCatalogPricesCacheFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetCatalogPricesCacheFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  public static PricesCache getCatalogPricesCache(FilesModule instance, McFiles mcFiles,
      JsonConverter jsonConverter) {
    // checkNotNullFromProvides rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.getCatalogPricesCache(mcFiles, jsonConverter));
  }
}
