/*
 * Supplies BootstrapWorker.Factory instances for dependency injection, built from a provider of
 * sync repository factories and a provider of AppPreferences. Some factories resolve their inputs,
 * but get() here hands the Provider objects themselves to the worker factory, so those
 * dependencies are resolved only when that factory asks for them.
 */
package ru.ralnotra.android.app.core.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.synchronization.SyncRelatedProvider;
import ru.ralnotra.android.synchronization.SyncRepository;

@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Bootstrap")
@ScopeMetadata
public final class BootstrapWorker_Factory_Factory implements Factory<BootstrapWorker.Factory> {
  /**
   * Kept as a Provider and passed through unresolved; each get() forwards this same Provider
   * object.
   */
  private final Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BootstrapWorker_Factory_Factory(
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.factoryProvider = factoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public BootstrapWorker.Factory get() {
    // Neither provider is resolved here; both go into the new BootstrapWorker.Factory as they are,
    // and each call builds a fresh factory.
    return newInstance(factoryProvider, appPreferencesProvider);
  }

  public static BootstrapWorker_Factory_Factory create(
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BootstrapWorker_Factory_Factory(factoryProvider, appPreferencesProvider);
  }

  public static BootstrapWorker.Factory newInstance(
      Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> factoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BootstrapWorker.Factory(factoryProvider, appPreferencesProvider);
  }
}
