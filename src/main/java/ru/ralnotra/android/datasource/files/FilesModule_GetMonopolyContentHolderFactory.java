/*
 * Creates the MonopolyContentHolder binding: get obtains a McFiles and a JsonConverter from their
 * providers and delegates to FilesModule.getMonopolyContentHolder, whose result must be non-null.
 * The Singleton scope metadata marks the holder as one per component, while this class itself
 * stores only the module and the two providers.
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
public final class FilesModule_GetMonopolyContentHolderFactory implements Factory<MonopolyContentHolder> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetMonopolyContentHolderFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public MonopolyContentHolder get() {
    return getMonopolyContentHolder(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  // Static entry point for building the factory; it adds nothing beyond the constructor.
  public static FilesModule_GetMonopolyContentHolderFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetMonopolyContentHolderFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  public static MonopolyContentHolder getMonopolyContentHolder(FilesModule instance, McFiles mcFiles,
      JsonConverter jsonConverter) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.getMonopolyContentHolder(mcFiles, jsonConverter));
  }
}
