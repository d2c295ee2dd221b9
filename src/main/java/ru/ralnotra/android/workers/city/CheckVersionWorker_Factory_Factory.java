/*
 * Builds CheckVersionWorker.Factory objects from two injected dependencies that are handled
 * differently. The api provider is passed through unresolved, so the Factory decides when to
 * obtain that object. AppPreferences is resolved here, once per get call. create wraps the two
 * providers, and newInstance does the construction and can be called directly.
 */
package ru.ralnotra.android.workers.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.AppPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckVersionWorker_Factory_Factory implements Factory<CheckVersionWorker.Factory> {
  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<AppPreferences> prefsProvider;

  public CheckVersionWorker_Factory_Factory(Provider<McDonalds> mcDonaldsProvider,
      Provider<AppPreferences> prefsProvider) {
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckVersionWorker.Factory get() {
    // prefsProvider.get() runs now, so the binding behind it is resolved before the Factory
    // exists, while the other provider is not invoked at this point.
    return newInstance(mcDonaldsProvider, prefsProvider.get());
  }

  public static CheckVersionWorker_Factory_Factory create(Provider<McDonalds> mcDonaldsProvider,
      Provider<AppPreferences> prefsProvider) {
    return new CheckVersionWorker_Factory_Factory(mcDonaldsProvider, prefsProvider);
  }

  public static CheckVersionWorker.Factory newInstance(Provider<McDonalds> mcDonaldsProvider,
      AppPreferences prefs) {
    return new CheckVersionWorker.Factory(mcDonaldsProvider, prefs);
  }
}
