/*
 * Dagger factory that builds a SyncRepositoryFactory from a map keyed by SyncModel subclass, where
 * each value is a Provider of a SyncRepository. get() takes the map from the injected provider and
 * passes it to newInstance, which calls the constructor, so each get() makes a new
 * SyncRepositoryFactory.
 */
package ru.ralnotra.android.app.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import ru.ralnotra.android.synchronization.SyncModel;
import ru.ralnotra.android.synchronization.SyncRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRepositoryFactory_Factory implements Factory<SyncRepositoryFactory> {
  private final Provider<Map<Class<? extends SyncModel>, Provider<SyncRepository<?>>>> creatorsProvider;

  public SyncRepositoryFactory_Factory(
      Provider<Map<Class<? extends SyncModel>, Provider<SyncRepository<?>>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SyncRepositoryFactory get() {
    // The map is fetched again on every call, so whether callers share one map is up to the map
    // provider.
    return newInstance(creatorsProvider.get());
  }

  public static SyncRepositoryFactory_Factory create(
      Provider<Map<Class<? extends SyncModel>, Provider<SyncRepository<?>>>> creatorsProvider) {
    return new SyncRepositoryFactory_Factory(creatorsProvider);
  }

  public static SyncRepositoryFactory newInstance(
      Map<Class<? extends SyncModel>, Provider<SyncRepository<?>>> creators) {
    return new SyncRepositoryFactory(creators);
  }
}
