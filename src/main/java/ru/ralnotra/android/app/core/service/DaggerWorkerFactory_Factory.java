/*
 * Builds DaggerWorkerFactory from a map that links each CoroutineWorker subclass to a Provider of
 * its AssistedWorkerFactory. The map is resolved once per get() call and handed to a new
 * DaggerWorkerFactory, while the per-worker factories inside it stay behind Providers.
 */
package ru.ralnotra.android.app.core.service;

import androidx.work.CoroutineWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  private final Provider<Map<Class<? extends CoroutineWorker>, Provider<AssistedWorkerFactory>>> workerFactoriesProvider;

  public DaggerWorkerFactory_Factory(
      Provider<Map<Class<? extends CoroutineWorker>, Provider<AssistedWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    // The outer Provider is resolved here, so the DaggerWorkerFactory holds the map itself; each
    // call resolves it again and builds a new instance.
    return newInstance(workerFactoriesProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<Map<Class<? extends CoroutineWorker>, Provider<AssistedWorkerFactory>>> workerFactoriesProvider) {
    return new DaggerWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static DaggerWorkerFactory newInstance(
      Map<Class<? extends CoroutineWorker>, Provider<AssistedWorkerFactory>> workerFactories) {
    return new DaggerWorkerFactory(workerFactories);
  }
}
