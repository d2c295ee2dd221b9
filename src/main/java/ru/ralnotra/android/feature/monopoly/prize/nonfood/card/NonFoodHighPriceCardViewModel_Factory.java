/*
 * Builds a NonFoodHighPriceCardViewModel from Analytics, GetInstantStickerPrizeUseCase, the
 * Application, GetMonopolyConditionsLinkUseCase and GetSelectedCityIdUseCase. The constructor
 * stores the providers, and get() resolves all five on each call and hands them to newInstance.
 * This yields a separate ViewModel each time.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata leaves the binding uncached, so every get() constructs anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonFoodHighPriceCardViewModel_Factory implements Factory<NonFoodHighPriceCardViewModel> {
  /**
   * Field and parameter order here starts with Analytics and puts the Application third, matching
   * NonFoodHighPriceCardViewModel's constructor rather than the Application-first order most
   * factories in this package use.
   */
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase> getInstantStickerPrizeUseCaseProvider;

  private final Provider<android.app.Application> appProvider;

  /**
   * GetMonopolyConditionsLinkUseCase is also a dependency of
   * MonopolyMainOnBoardingViewModel_Factory; each factory keeps its own provider for it.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * Assigns the providers in parameter order without resolving any. A null provider fails only
   * once get() reaches it.
   */
  public NonFoodHighPriceCardViewModel_Factory(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase> getInstantStickerPrizeUseCaseProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getInstantStickerPrizeUseCaseProvider = getInstantStickerPrizeUseCaseProvider;
    this.appProvider = appProvider;
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public NonFoodHighPriceCardViewModel get() {
    // Fetched left to right: Analytics first, then the instant sticker prize, Application,
    // conditions link and city. If one provider throws, the remaining ones are not asked and
    // nothing is returned.
    return newInstance(analyticsProvider.get(), getInstantStickerPrizeUseCaseProvider.get(), appProvider.get(), getMonopolyConditionsLinkUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  /**
   * A static wrapper around the constructor taking the providers in the same unusual order.
   */
  public static NonFoodHighPriceCardViewModel_Factory create(Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase> getInstantStickerPrizeUseCaseProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    return new NonFoodHighPriceCardViewModel_Factory(analyticsProvider, getInstantStickerPrizeUseCaseProvider, appProvider, getMonopolyConditionsLinkUseCaseProvider, getSelectedCityIdUseCaseProvider);
  }

  /**
   * Builds the ViewModel from resolved instances in constructor order. Passing the Application
   * first, as the sibling factories do, would not compile here, since the first parameter is typed
   * Analytics.
   */
  public static NonFoodHighPriceCardViewModel newInstance(ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.monopoly.GetInstantStickerPrizeUseCase getInstantStickerPrizeUseCase, android.app.Application app, ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    return new NonFoodHighPriceCardViewModel(analytics, getInstantStickerPrizeUseCase, app, getMonopolyConditionsLinkUseCase, getSelectedCityIdUseCase);
  }
}
