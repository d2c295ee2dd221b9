/*
 * Builds the BonusLossWarnStatesCache by resolving a McFiles and a JsonConverter from their
 * providers and passing both to FilesModule.getBonusLossWarnStatesCache. create wires the module
 * and providers once, and get runs the module method on each call. The static method offers the
 * same call, with the same null check, to code that already holds both objects.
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
 * The Singleton scope is only recorded here. get keeps no instance, so sharing one cache depends
 * on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesModule_GetBonusLossWarnStatesCacheFactory implements Factory<BonusLossWarnStatesCache> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetBonusLossWarnStatesCacheFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public BonusLossWarnStatesCache get() {
    return getBonusLossWarnStatesCache(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  public static FilesModule_GetBonusLossWarnStatesCacheFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetBonusLossWarnStatesCacheFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  public static BonusLossWarnStatesCache getBonusLossWarnStatesCache(FilesModule instance,
      McFiles mcFiles, JsonConverter jsonConverter) {
    // A null from the module method makes checkNotNullFromProvides throw here rather than letting
    // null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.getBonusLossWarnStatesCache(mcFiles, jsonConverter));
  }
}
