/*
 * Creates LoyaltyTransactionsViewModel objects for Dagger from five providers: analytics, the
 * transaction listing use case, the selected city use case, the exchange info use case and the
 * selected distribution channel use case. The providers are stored once, through the constructor
 * or the static create. Each get() then pulls one value from every provider and passes them to
 * newInstance, which runs the view model constructor. Nothing is cached here, so repeated get()
 * calls build separate view models.
 */
package ru.ralnotra.android.feature.loyalty.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.loyalty.GetListingLoyaltyTransactionsUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyTransactionsViewModel_Factory implements Factory<LoyaltyTransactionsViewModel> {
  /**
   * Each field keeps a provider, not a resolved dependency, so every get() receives whatever
   * instance that provider returns at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetListingLoyaltyTransactionsUseCase> getListingLoyaltyTransactionsUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  /**
   * The providers are assigned without checks. A null provider goes unnoticed until get() calls it
   * and throws a NullPointerException.
   */
  public LoyaltyTransactionsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetListingLoyaltyTransactionsUseCase> getListingLoyaltyTransactionsUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getListingLoyaltyTransactionsUseCaseProvider = getListingLoyaltyTransactionsUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.getLoyaltyExchangeInfoUseCaseProvider = getLoyaltyExchangeInfoUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
  }

  @Override
  public LoyaltyTransactionsViewModel get() {
    // The providers are called left to right in the constructor's parameter order. The five
    // parameter types all differ, so swapping two arguments here would not compile.
    return newInstance(analyticsProvider.get(), getListingLoyaltyTransactionsUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), getLoyaltyExchangeInfoUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get());
  }

  /**
   * Same result as the public constructor. It lets wiring code obtain the factory through a static
   * method.
   */
  public static LoyaltyTransactionsViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetListingLoyaltyTransactionsUseCase> getListingLoyaltyTransactionsUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    return new LoyaltyTransactionsViewModel_Factory(analyticsProvider, getListingLoyaltyTransactionsUseCaseProvider, getSelectedCityUseCaseProvider, getLoyaltyExchangeInfoUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
  }

  /**
   * Skips the providers entirely. It is for callers that already hold all five dependencies and
   * want the view model built directly with them.
   */
  public static LoyaltyTransactionsViewModel newInstance(Analytics analytics,
      GetListingLoyaltyTransactionsUseCase getListingLoyaltyTransactionsUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase,
      GetLoyaltyExchangeInfoUseCase getLoyaltyExchangeInfoUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase) {
    return new LoyaltyTransactionsViewModel(analytics, getListingLoyaltyTransactionsUseCase, getSelectedCityUseCase, getLoyaltyExchangeInfoUseCase, getSelectedDistributionChannelUseCase);
  }
}
