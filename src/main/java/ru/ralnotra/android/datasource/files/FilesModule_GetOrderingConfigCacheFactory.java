/*
 * Yields the OrderingConfigHolder binding by fetching McFiles and JsonConverter from their
 * providers and calling FilesModule.getOrderingConfigCache with them. The dependencies are not
 * resolved until get runs. The module's result is checked for null before it is returned to the
 * injection site.
 */
package ru.ralnotra.android.datasource.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;

/**
 * The scope is Singleton, yet nothing here caches. Calling get twice on this factory alone would
 * call the module method twice and may build a second holder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesModule_GetOrderingConfigCacheFactory implements Factory<OrderingConfigHolder> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetOrderingConfigCacheFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public OrderingConfigHolder get() {
    return getOrderingConfigCache(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  public static FilesModule_GetOrderingConfigCacheFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetOrderingConfigCacheFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  // Shares its null check with get, so both paths reject a null holder the same way.
  public static OrderingConfigHolder getOrderingConfigCache(FilesModule instance, McFiles mcFiles,
      JsonConverter jsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.getOrderingConfigCache(mcFiles, jsonConverter));
  }
}
