/*
 * Builds a LoyaltySpendCardViewModel from three providers: analytics, the award use case and the
 * rules use case. get draws one value from each and passes them to newInstance, which forwards
 * them by position to the view model constructor.
 */
package ru.ralnotra.android.feature.loyalty.spend.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyRulesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltySpendCardViewModel_Factory implements Factory<LoyaltySpendCardViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider;

  private final Provider<GetLoyaltyRulesUseCase> getLoyaltyRulesUseCaseProvider;

  public LoyaltySpendCardViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider,
      Provider<GetLoyaltyRulesUseCase> getLoyaltyRulesUseCaseProvider) {
    // Providers are only stored here; none is called until get.
    this.analyticsProvider = analyticsProvider;
    this.getLoyaltyAwardUseCaseProvider = getLoyaltyAwardUseCaseProvider;
    this.getLoyaltyRulesUseCaseProvider = getLoyaltyRulesUseCaseProvider;
  }

  @Override
  public LoyaltySpendCardViewModel get() {
    // Each get calls all three providers once, in field order, and returns a fresh view model.
    return newInstance(analyticsProvider.get(), getLoyaltyAwardUseCaseProvider.get(), getLoyaltyRulesUseCaseProvider.get());
  }

  public static LoyaltySpendCardViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider,
      Provider<GetLoyaltyRulesUseCase> getLoyaltyRulesUseCaseProvider) {
    // Static shortcut for the constructor, taking the providers in the same order.
    return new LoyaltySpendCardViewModel_Factory(analyticsProvider, getLoyaltyAwardUseCaseProvider, getLoyaltyRulesUseCaseProvider);
  }

  public static LoyaltySpendCardViewModel newInstance(Analytics analytics,
      GetLoyaltyAwardUseCase getLoyaltyAwardUseCase,
      GetLoyaltyRulesUseCase getLoyaltyRulesUseCase) {
    // The order analytics, award, rules must match the view model constructor's parameters, and
    // changing it means updating get, create and this method alike.
    return new LoyaltySpendCardViewModel(analytics, getLoyaltyAwardUseCase, getLoyaltyRulesUseCase);
  }
}
