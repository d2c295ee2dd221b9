/*
 * Builds a LoyaltySpendConfirmViewModel from an Analytics provider and a SpendLoyaltyAwardUseCase
 * provider, routing get through newInstance so both paths construct the view model the same way.
 */
package ru.ralnotra.android.feature.loyalty.spend.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltySpendConfirmViewModel_Factory implements Factory<LoyaltySpendConfirmViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider;

  public LoyaltySpendConfirmViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.spendLoyaltyAwardUseCaseProvider = spendLoyaltyAwardUseCaseProvider;
  }

  @Override
  public LoyaltySpendConfirmViewModel get() {
    // Fetches both dependencies on every call and returns a new view model each time, so no
    // instance is cached here.
    return newInstance(analyticsProvider.get(), spendLoyaltyAwardUseCaseProvider.get());
  }

  public static LoyaltySpendConfirmViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider) {
    // Stores the providers without calling them.
    return new LoyaltySpendConfirmViewModel_Factory(analyticsProvider, spendLoyaltyAwardUseCaseProvider);
  }

  public static LoyaltySpendConfirmViewModel newInstance(Analytics analytics,
      SpendLoyaltyAwardUseCase spendLoyaltyAwardUseCase) {
    // Usable directly with ready dependencies; the arguments are passed by position to the view
    // model constructor.
    return new LoyaltySpendConfirmViewModel(analytics, spendLoyaltyAwardUseCase);
  }
}
