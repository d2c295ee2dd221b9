/*
 * Produces the unqualified, Singleton-scoped LoyaltyRepository by resolving the api, user
 * preferences, app preferences and BonusLossWarnStatesCache providers and forwarding them to
 * LoyaltyRepositoryModule.provideLoyaltyRepository. Nothing is stored between calls: get() re-runs
 * the module method each time, so the single shared instance relies on the caller caching this
 * factory's result. The Local-qualified loyalty binding takes the identical four inputs but calls
 * provideLocalLoyaltyRepository instead, so consumers choose between the two by qualifier alone.
 */
package ru.ralnotra.android.repository.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.files.BonusLossWarnStatesCache;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoyaltyRepositoryModule_ProvideLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  /**
   * This module holds the construction logic, and the same LoyaltyRepositoryModule type also backs
   * the local and widget loyalty bindings.
   */
  private final LoyaltyRepositoryModule module;
  private final Provider<McDonalds> apiProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<BonusLossWarnStatesCache> bonusLossWarnStateProvider;

  public LoyaltyRepositoryModule_ProvideLoyaltyRepositoryFactory(LoyaltyRepositoryModule module,
      Provider<McDonalds> apiProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BonusLossWarnStatesCache> bonusLossWarnStateProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.bonusLossWarnStateProvider = bonusLossWarnStateProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Each provider's get() runs here, at request time, so a dependency whose own provider is
    // unscoped is created anew for every repository built.
    return provideLoyaltyRepository(module, apiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), bonusLossWarnStateProvider.get());
  }

  public static LoyaltyRepositoryModule_ProvideLoyaltyRepositoryFactory create(LoyaltyRepositoryModule module, Provider<McDonalds> apiProvider, Provider<UserPreferences> userPreferencesProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BonusLossWarnStatesCache> bonusLossWarnStateProvider) {
    return new LoyaltyRepositoryModule_ProvideLoyaltyRepositoryFactory(module, apiProvider, userPreferencesProvider, appPreferencesProvider, bonusLossWarnStateProvider);
  }

  public static LoyaltyRepository provideLoyaltyRepository(LoyaltyRepositoryModule module, McDonalds api, UserPreferences userPreferences, AppPreferences appPreferences, BonusLossWarnStatesCache bonusLossWarnState) {
    // Null results from the module are rejected with a NullPointerException before they reach any
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideLoyaltyRepository(api, userPreferences, appPreferences, bonusLossWarnState));
  }
}
