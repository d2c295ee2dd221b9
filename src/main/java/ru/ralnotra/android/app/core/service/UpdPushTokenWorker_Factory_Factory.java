/*
 * Supplies UpdPushTokenWorker.Factory instances that wrap a Provider of the API client from the
 * datasource.api package, so the worker factory resolves the client and this class does not.
 */
package ru.ralnotra.android.app.core.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdPushTokenWorker_Factory_Factory implements Factory<UpdPushTokenWorker.Factory> {
  private final Provider<McDonalds> mcDonaldsProvider;

  public UpdPushTokenWorker_Factory_Factory(Provider<McDonalds> mcDonaldsProvider) {
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  @Override
  public UpdPushTokenWorker.Factory get() {
    // The stored Provider goes through unresolved; each call makes a new factory that holds that
    // same Provider.
    return newInstance(mcDonaldsProvider);
  }

  public static UpdPushTokenWorker_Factory_Factory create(
      Provider<McDonalds> mcDonaldsProvider) {
    return new UpdPushTokenWorker_Factory_Factory(mcDonaldsProvider);
  }

  public static UpdPushTokenWorker.Factory newInstance(Provider<McDonalds> mcDonaldsProvider) {
    return new UpdPushTokenWorker.Factory(mcDonaldsProvider);
  }
}
