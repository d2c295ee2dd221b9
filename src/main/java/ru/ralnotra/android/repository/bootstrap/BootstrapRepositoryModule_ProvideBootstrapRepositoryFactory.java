/*
 * Supplies BootstrapRepository to the dependency graph by calling the module's
 * provideBootstrapRepository with an AppPreferences. The constructor and create only store the
 * module and the provider. Nothing is resolved until get(), which asks the provider for
 * preferences and forwards them to the static method. That static method can also be called
 * directly with plain values.
 */
package ru.ralnotra.android.repository.bootstrap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository;

/**
 * Factory for BootstrapRepositoryModule.provideBootstrapRepository, in the form Dagger generates it.
 */
@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class BootstrapRepositoryModule_ProvideBootstrapRepositoryFactory implements Factory<BootstrapRepository> {
  private final BootstrapRepositoryModule module;

  private final Provider<AppPreferences> preferencesProvider;

  public BootstrapRepositoryModule_ProvideBootstrapRepositoryFactory(BootstrapRepositoryModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BootstrapRepository get() {
    // Nothing is cached: each get() fetches preferences again and calls the module again, and the
    // empty @ScopeMetadata() records no scope.
    return provideBootstrapRepository(module, preferencesProvider.get());
  }

  public static BootstrapRepositoryModule_ProvideBootstrapRepositoryFactory create(BootstrapRepositoryModule module, Provider<AppPreferences> preferencesProvider) {
    return new BootstrapRepositoryModule_ProvideBootstrapRepositoryFactory(module, preferencesProvider);
  }

  public static BootstrapRepository provideBootstrapRepository(BootstrapRepositoryModule instance, AppPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapRepository(preferences));
  }
}
