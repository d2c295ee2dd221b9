/*
 * Builds a LoyaltySpendViewModel from an Analytics provider and a GetLoyaltyExchangeInfoUseCase
 * provider; get fetches one value from each and passes them to newInstance, which calls the view
 * model constructor.
 */
package ru.ralnotra.android.feature.loyalty.spend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltySpendViewModel_Factory implements Factory<LoyaltySpendViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider;

  public LoyaltySpendViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getLoyaltyExchangeInfoUseCaseProvider = getLoyaltyExchangeInfoUseCaseProvider;
  }

  @Override
  public LoyaltySpendViewModel get() {
    // Both providers are called on every get, in this order, and a new view model results each
    // time.
    return newInstance(analyticsProvider.get(), getLoyaltyExchangeInfoUseCaseProvider.get());
  }

  public static LoyaltySpendViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider) {
    // Only wraps the constructor; the providers are stored, not called.
    return new LoyaltySpendViewModel_Factory(analyticsProvider, getLoyaltyExchangeInfoUseCaseProvider);
  }

  public static LoyaltySpendViewModel newInstance(Analytics analytics,
      GetLoyaltyExchangeInfoUseCase getLoyaltyExchangeInfoUseCase) {
    // Takes ready dependencies, so callers holding them can skip the providers.
    return new LoyaltySpendViewModel(analytics, getLoyaltyExchangeInfoUseCase);
  }
}
