/*
 * Produces a LoyaltyRepository bound under the Local qualifier by resolving the api, user
 * preferences, app preferences and BonusLossWarnStatesCache providers and passing them to
 * LoyaltyRepositoryModule.provideLocalLoyaltyRepository. The scope metadata is empty, so the
 * binding is unscoped and every get() call yields whatever the module returns on that call. It
 * takes the same four inputs as the unqualified Singleton loyalty binding and differs only in its
 * qualifier, its scope and the module method it invokes.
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
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Local")
@ScopeMetadata
public final class LoyaltyRepositoryModule_ProvideLocalLoyaltyRepositoryFactory implements Factory<LoyaltyRepository> {
  private final LoyaltyRepositoryModule module;
  private final Provider<McDonalds> apiProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<BonusLossWarnStatesCache> bonusLossWarnStateProvider;

  public LoyaltyRepositoryModule_ProvideLocalLoyaltyRepositoryFactory(LoyaltyRepositoryModule module,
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
    // Providers are queried in declaration order: api, user preferences, app preferences, then the
    // cache. That order must match the module method's parameter list because the static helper
    // forwards the values by position.
    return provideLocalLoyaltyRepository(module, apiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), bonusLossWarnStateProvider.get());
  }

  public static LoyaltyRepositoryModule_ProvideLocalLoyaltyRepositoryFactory create(LoyaltyRepositoryModule module, Provider<McDonalds> apiProvider, Provider<UserPreferences> userPreferencesProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BonusLossWarnStatesCache> bonusLossWarnStateProvider) {
    return new LoyaltyRepositoryModule_ProvideLocalLoyaltyRepositoryFactory(module, apiProvider, userPreferencesProvider, appPreferencesProvider, bonusLossWarnStateProvider);
  }

  /**
   * This static entry point lets callers that already hold the four dependencies build the
   * repository directly, bypassing the providers. A null from the module still raises a
   * NullPointerException.
   */
  public static LoyaltyRepository provideLocalLoyaltyRepository(LoyaltyRepositoryModule module, McDonalds api, UserPreferences userPreferences, AppPreferences appPreferences, BonusLossWarnStatesCache bonusLossWarnState) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalLoyaltyRepository(api, userPreferences, appPreferences, bonusLossWarnState));
  }
}
