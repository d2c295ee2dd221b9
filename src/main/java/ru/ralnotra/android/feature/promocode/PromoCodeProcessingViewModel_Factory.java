/*
 * Supplies PromoCodeProcessingViewModel instances from nine providers: the application, analytics,
 * two ordering-availability checks, a bind use case, loyalty status, the selected city, a loyalty
 * bonus event suppression setter and the selected distribution channel. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() calls each provider once
 * and forwards the nine results through newInstance to the view model constructor. Because
 * resolution happens per get(), one factory can build several view models, and each receives
 * whatever its providers return at that moment.
 */
package ru.ralnotra.android.feature.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodeProcessingViewModel_Factory implements Factory<PromoCodeProcessingViewModel> {
  /**
   * The application is resolved first in get(). Like the other eight providers, it is held as a
   * Provider, so no instance exists until a view model is built.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  /**
   * Its value reaches the view model as getBindUseCase2, fifth in argument order.
   */
  private final Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider;

  private final Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase> setNextBonusIncreaseEventSuppressedProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  /**
   * No provider is checked for null here. A null one is stored as is and fails with a
   * NullPointerException only when get() calls it.
   */
  public PromoCodeProcessingViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase> setNextBonusIncreaseEventSuppressedProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getBindUseCase2Provider = getBindUseCase2Provider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.setNextBonusIncreaseEventSuppressedProvider = setNextBonusIncreaseEventSuppressedProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
  }

  /**
   * Each call builds a fresh view model through newInstance, and the factory keeps no reference to
   * what it returns.
   */
  @Override
  public PromoCodeProcessingViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // appProvider to getSelectedDistributionChannelUseCaseProvider. If one throws, the providers
    // before it have already been called and no view model is created.
    return newInstance(appProvider.get(), analyticsProvider.get(), isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), getBindUseCase2Provider.get(), getLoyaltyStatusUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), setNextBonusIncreaseEventSuppressedProvider.get(), getSelectedDistributionChannelUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the nine providers in the same order and
   * returns a new factory on each call.
   */
  public static PromoCodeProcessingViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase> setNextBonusIncreaseEventSuppressedProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    return new PromoCodeProcessingViewModel_Factory(appProvider, analyticsProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getBindUseCase2Provider, getLoyaltyStatusUseCaseProvider, getSelectedCityUseCaseProvider, setNextBonusIncreaseEventSuppressedProvider, getSelectedDistributionChannelUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so a caller that holds the instances
   * can build the view model without the factory. The argument order must match the view model
   * constructor, which it calls directly.
   */
  public static PromoCodeProcessingViewModel newInstance(android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable isCityOrderingAvailable, ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable isRestaurantOrderingAvailable, ru.ralnotra.android.domain.bound.GetBindUseCase getBindUseCase2, ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase getLoyaltyStatusUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityUseCase getSelectedCityUseCase, ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase setNextBonusIncreaseEventSuppressed, ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase) {
    return new PromoCodeProcessingViewModel(app, analytics, isCityOrderingAvailable, isRestaurantOrderingAvailable, getBindUseCase2, getLoyaltyStatusUseCase, getSelectedCityUseCase, setNextBonusIncreaseEventSuppressed, getSelectedDistributionChannelUseCase);
  }
}
