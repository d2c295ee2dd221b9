/*
 * Builds the Singleton-scoped MainRepository from four dependencies: an Application, the api,
 * AppPreferences and UserPreferences. It resolves their providers in get() and forwards them to
 * MainRepositoryModule.provideMainRepository. The constructor and create only store the providers,
 * so nothing is instantiated until get() is first called. The static provideMainRepository accepts
 * ready instances, letting callers skip the providers while keeping the same null check.
 */
package ru.ralnotra.android.repository.main;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.repository.main.api.MainRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MainRepositoryModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final MainRepositoryModule module;
  private final Provider<Application> appProvider;
  private final Provider<McDonalds> mcDonaldsProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public MainRepositoryModule_ProvideMainRepositoryFactory(MainRepositoryModule module,
      Provider<Application> appProvider, Provider<McDonalds> mcDonaldsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MainRepository get() {
    // Argument order follows the module method's parameters: app, api, app preferences, then user
    // preferences. The providers are queried in that sequence, so any side effects of creating
    // them happen in that order too.
    return provideMainRepository(module, appProvider.get(), mcDonaldsProvider.get(), appPreferencesProvider.get(), userPreferencesProvider.get());
  }

  public static MainRepositoryModule_ProvideMainRepositoryFactory create(MainRepositoryModule module, Provider<Application> appProvider, Provider<McDonalds> mcDonaldsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new MainRepositoryModule_ProvideMainRepositoryFactory(module, appProvider, mcDonaldsProvider, appPreferencesProvider, userPreferencesProvider);
  }

  public static MainRepository provideMainRepository(MainRepositoryModule module, Application app, McDonalds mcDonalds, AppPreferences appPreferences, UserPreferences userPreferences) {
    // A null MainRepository from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideMainRepository(app, mcDonalds, appPreferences, userPreferences));
  }
}
