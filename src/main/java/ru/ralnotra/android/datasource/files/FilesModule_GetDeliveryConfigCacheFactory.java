/*
 * Resolves a McFiles and a JsonConverter and hands them to FilesModule.getDeliveryConfigCache to
 * produce the DeliveryConfigHolder binding, failing fast if the module yields null. The
 * constructor only stores the module and providers, so no file or converter work happens until get
 * is called.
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
public final class FilesModule_GetDeliveryConfigCacheFactory implements Factory<DeliveryConfigHolder> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetDeliveryConfigCacheFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public DeliveryConfigHolder get() {
    // Java evaluates arguments left to right, so mcFilesProvider is asked before
    // jsonConverterProvider. If the first throws, the second is never called.
    return getDeliveryConfigCache(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  public static FilesModule_GetDeliveryConfigCacheFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetDeliveryConfigCacheFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  // Usable without a factory instance when both dependencies are already at hand.
  public static DeliveryConfigHolder getDeliveryConfigCache(FilesModule instance, McFiles mcFiles,
      JsonConverter jsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.getDeliveryConfigCache(mcFiles, jsonConverter));
  }
}
