/*
 * Builds CitySendWorker.Factory objects that receive the api dependency as a Provider rather than
 * as a resolved object. create stores the provider, and each get hands that same provider to a new
 * Factory without invoking it.
 */
package ru.ralnotra.android.workers.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CitySendWorker_Factory_Factory implements Factory<CitySendWorker.Factory> {
  private final Provider<McDonalds> mcDonaldsProvider;

  public CitySendWorker_Factory_Factory(Provider<McDonalds> mcDonaldsProvider) {
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  @Override
  public CitySendWorker.Factory get() {
    // The provider itself is forwarded, so resolution is left to the Factory and nothing is
    // obtained from it here.
    return newInstance(mcDonaldsProvider);
  }

  public static CitySendWorker_Factory_Factory create(Provider<McDonalds> mcDonaldsProvider) {
    return new CitySendWorker_Factory_Factory(mcDonaldsProvider);
  }

  public static CitySendWorker.Factory newInstance(Provider<McDonalds> mcDonaldsProvider) {
    return new CitySendWorker.Factory(mcDonaldsProvider);
  }
}
