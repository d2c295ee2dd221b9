/*
 * Creates SyncRepositoryProvider objects for Dagger by handing each one the
 * SyncRelatedProvider.Factory taken from the injected provider. get() resolves that provider and
 * forwards to newInstance, which calls the constructor directly; nothing is cached here, so every
 * get() returns a new SyncRepositoryProvider.
 */
package ru.ralnotra.android.synchronization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRepositoryProvider_Factory implements Factory<SyncRepositoryProvider> {
  private final Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider;

  public SyncRepositoryProvider_Factory(
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyncRepositoryProvider get() {
    // In the synchronization component this provider is an InstanceFactory, so every instance
    // receives the same factory object.
    return newInstance(factoryProvider.get());
  }

  public static SyncRepositoryProvider_Factory create(
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider) {
    return new SyncRepositoryProvider_Factory(factoryProvider);
  }

  public static SyncRepositoryProvider newInstance(
      SyncRelatedProvider.Factory<SyncRepository<?>> factory) {
    return new SyncRepositoryProvider(factory);
  }
}
