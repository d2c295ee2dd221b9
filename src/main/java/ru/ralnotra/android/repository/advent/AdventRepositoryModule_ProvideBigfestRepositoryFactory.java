/*
 * Supplies an AdventRepository by delegating to AdventRepositoryModule.provideBigfestRepository.
 * get() resolves the four stored providers and passes their values, with the module instance, to
 * the static helper. That helper calls the module and rejects a null result. The factory keeps no
 * result of its own, so each get() call runs the module method again; the Singleton value in
 * ScopeMetadata only records the binding's scope.
 */
package ru.ralnotra.android.repository.advent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.AppVersionPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.advent.AdventRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdventRepositoryModule_ProvideBigfestRepositoryFactory implements Factory<AdventRepository> {
  // The module whose provideBigfestRepository method does the actual construction; it is passed in
  // rather than created here.
  private final AdventRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppVersionPreferences> appVersionPreferencesProvider;

  public AdventRepositoryModule_ProvideBigfestRepositoryFactory(AdventRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appVersionPreferencesProvider = appVersionPreferencesProvider;
  }

  @Override
  public AdventRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in this order:
    // datasource.api object, user preferences, app preferences, app version preferences. If one of
    // them throws, the later ones are not called and the module is never reached.
    return provideBigfestRepository(module, mcDonaldsProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), appVersionPreferencesProvider.get());
  }

  public static AdventRepositoryModule_ProvideBigfestRepositoryFactory create(
      AdventRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    return new AdventRepositoryModule_ProvideBigfestRepositoryFactory(module, mcDonaldsProvider, userPreferencesProvider, appPreferencesProvider, appVersionPreferencesProvider);
  }

  public static AdventRepository provideBigfestRepository(AdventRepositoryModule instance,
      McDonalds mcDonalds, UserPreferences userPreferences, AppPreferences appPreferences,
      AppVersionPreferences appVersionPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBigfestRepository(mcDonalds, userPreferences, appPreferences, appVersionPreferences));
  }
}
