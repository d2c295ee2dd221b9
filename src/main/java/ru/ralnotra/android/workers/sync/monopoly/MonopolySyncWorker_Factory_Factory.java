/*
 * Builds MonopolySyncWorker.Factory objects that hold a Provider of Synchronizer rather than a
 * Synchronizer itself. create stores the provider, and each get passes that same unresolved
 * provider into a new Factory.
 */
package ru.ralnotra.android.workers.sync.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.synchronization.Synchronizer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MonopolySyncWorker_Factory_Factory implements Factory<MonopolySyncWorker.Factory> {
  private final Provider<Synchronizer> synchronizerProvider;

  public MonopolySyncWorker_Factory_Factory(Provider<Synchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public MonopolySyncWorker.Factory get() {
    // The Synchronizer is not obtained here. Every Factory made by this instance shares the one
    // provider, and what its get calls return depends on that provider's binding.
    return newInstance(synchronizerProvider);
  }

  public static MonopolySyncWorker_Factory_Factory create(
      Provider<Synchronizer> synchronizerProvider) {
    return new MonopolySyncWorker_Factory_Factory(synchronizerProvider);
  }

  public static MonopolySyncWorker.Factory newInstance(Provider<Synchronizer> synchronizerProvider) {
    return new MonopolySyncWorker.Factory(synchronizerProvider);
  }
}
