/*
 * Supplies a LiveList of Offer objects for ordering: get resolves McFiles and JsonConverter and
 * forwards them to FilesModule.getOrderingOfferLiveList, refusing a null list. Nothing is built
 * until get is called, because the constructor only keeps the module and the providers.
 */
package ru.ralnotra.android.datasource.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.common.model.offers.Offer;

/**
 * With Singleton scope, the component should hand out one list per component. This class alone
 * does not enforce that, since every get calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilesModule_GetOrderingOfferLiveListFactory implements Factory<LiveList<Offer>> {
  private final FilesModule module;

  private final Provider<McFiles> mcFilesProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public FilesModule_GetOrderingOfferLiveListFactory(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.mcFilesProvider = mcFilesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public LiveList<Offer> get() {
    return getOrderingOfferLiveList(module, mcFilesProvider.get(), jsonConverterProvider.get());
  }

  public static FilesModule_GetOrderingOfferLiveListFactory create(FilesModule module,
      Provider<McFiles> mcFilesProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new FilesModule_GetOrderingOfferLiveListFactory(module, mcFilesProvider, jsonConverterProvider);
  }

  public static LiveList<Offer> getOrderingOfferLiveList(FilesModule instance, McFiles mcFiles,
      JsonConverter jsonConverter) {
    // An empty list passes this check; only null throws.
    return Preconditions.checkNotNullFromProvides(instance.getOrderingOfferLiveList(mcFiles, jsonConverter));
  }
}
