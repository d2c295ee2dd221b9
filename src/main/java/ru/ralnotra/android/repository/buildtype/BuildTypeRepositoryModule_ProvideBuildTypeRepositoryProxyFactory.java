/*
 * Builds the BuildTypeRepositoryProxy from three dependencies: the API client, AppPreferences and
 * UserPreferences. The factory keeps only the module and three providers. Each provider is read
 * when get() runs, and the values are forwarded in declaration order to the module's
 * provideBuildTypeRepositoryProxy through the static method. The static method holds the actual
 * call, so it also works with values obtained elsewhere.
 */
package ru.ralnotra.android.repository.buildtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;

/**
 * Factory for BuildTypeRepositoryModule.provideBuildTypeRepositoryProxy, in the form Dagger generates it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BuildTypeRepositoryModule_ProvideBuildTypeRepositoryProxyFactory implements Factory<BuildTypeRepositoryProxy> {
  private final BuildTypeRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Named preferencesProvider, but it supplies UserPreferences, not the AppPreferences held just
   * above; the two must not be swapped when calling the constructor.
   */
  private final Provider<UserPreferences> preferencesProvider;

  public BuildTypeRepositoryModule_ProvideBuildTypeRepositoryProxyFactory(BuildTypeRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider, Provider<AppPreferences> appPreferencesProvider, Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BuildTypeRepositoryProxy get() {
    // @ScopeMetadata names Singleton, but this method does not apply it. Every call queries all
    // three providers left to right and asks the module for a fresh proxy.
    return provideBuildTypeRepositoryProxy(module, mcDonaldsApiProvider.get(), appPreferencesProvider.get(), preferencesProvider.get());
  }

  public static BuildTypeRepositoryModule_ProvideBuildTypeRepositoryProxyFactory create(BuildTypeRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider, Provider<AppPreferences> appPreferencesProvider, Provider<UserPreferences> preferencesProvider) {
    return new BuildTypeRepositoryModule_ProvideBuildTypeRepositoryProxyFactory(module, mcDonaldsApiProvider, appPreferencesProvider, preferencesProvider);
  }

  public static BuildTypeRepositoryProxy provideBuildTypeRepositoryProxy(BuildTypeRepositoryModule instance, McDonalds mcDonaldsApi, AppPreferences appPreferences, UserPreferences preferences) {
    // A null from the module surfaces here as a NullPointerException instead of a null proxy
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildTypeRepositoryProxy(mcDonaldsApi, appPreferences, preferences));
  }
}
