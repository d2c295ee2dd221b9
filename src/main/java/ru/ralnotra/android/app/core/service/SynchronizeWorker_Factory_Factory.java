/*
 * Supplies SynchronizeWorker.Factory instances that hold a Provider of Synchronizer rather than a
 * Synchronizer, so that factory resolves one only when it needs it.
 */
package ru.ralnotra.android.app.core.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.synchronization.Synchronizer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchronizeWorker_Factory_Factory implements Factory<SynchronizeWorker.Factory> {
  private final Provider<Synchronizer> synchronizerProvider;

  public SynchronizeWorker_Factory_Factory(Provider<Synchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public SynchronizeWorker.Factory get() {
    // Passes the Provider unresolved, so no Synchronizer is created while the worker factory is
    // built; each call returns a new factory that shares this Provider.
    return newInstance(synchronizerProvider);
  }

  public static SynchronizeWorker_Factory_Factory create(
      Provider<Synchronizer> synchronizerProvider) {
    return new SynchronizeWorker_Factory_Factory(synchronizerProvider);
  }

  public static SynchronizeWorker.Factory newInstance(Provider<Synchronizer> synchronizerProvider) {
    return new SynchronizeWorker.Factory(synchronizerProvider);
  }
}
