/*
 * Builds SettingsWorker.Factory objects, passing both the api provider and the JsonConverter
 * provider through unresolved. create keeps them, get forwards them to newInstance, and the
 * constructed Factory chooses when, and how often, each dependency is obtained.
 */
package ru.ralnotra.android.workers.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.api.McDonalds;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsWorker_Factory_Factory implements Factory<SettingsWorker.Factory> {
  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public SettingsWorker_Factory_Factory(Provider<McDonalds> mcDonaldsProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public SettingsWorker.Factory get() {
    // Neither provider is called here, so building a Factory never triggers creation of the api or
    // converter objects. If either binding throws, that happens only when the Factory calls get on
    // it.
    return newInstance(mcDonaldsProvider, jsonConverterProvider);
  }

  public static SettingsWorker_Factory_Factory create(Provider<McDonalds> mcDonaldsProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new SettingsWorker_Factory_Factory(mcDonaldsProvider, jsonConverterProvider);
  }

  public static SettingsWorker.Factory newInstance(Provider<McDonalds> mcDonaldsProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new SettingsWorker.Factory(mcDonaldsProvider, jsonConverterProvider);
  }
}
