/*
 * Builds a PartnerCardViewModel from the Application, GetPromocodeUseCase,
 * SelectPartnerPrizeUseCase, GetSelectedCityIdUseCase and Analytics. The factory keeps the five
 * providers and resolves each of them on every get(). It then hands the values to newInstance, so
 * each call yields a new ViewModel built from the providers' current values.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerCardViewModel_Factory implements Factory<PartnerCardViewModel> {
  private final Provider<android.app.Application> appProvider;

  /**
   * The two partner-prize use cases, GetPromocodeUseCase and SelectPartnerPrizeUseCase, are the
   * dependencies this factory has that no other factory here uses.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase> getPromocodeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase> selectPartnerPrizeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Only assigns the providers, so constructing the factory resolves nothing. A null provider
   * surfaces as a NullPointerException in get().
   */
  public PartnerCardViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase> getPromocodeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase> selectPartnerPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getPromocodeUseCaseProvider = getPromocodeUseCaseProvider;
    this.selectPartnerPrizeUseCaseProvider = selectPartnerPrizeUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PartnerCardViewModel get() {
    // Evaluated left to right: Application, promocode, partner prize selection, city, then
    // Analytics. An exception from one provider skips the later ones, and no ViewModel is
    // returned.
    return newInstance(appProvider.get(), getPromocodeUseCaseProvider.get(), selectPartnerPrizeUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the constructor so a factory can be obtained without resolving any provider.
   */
  public static PartnerCardViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase> getPromocodeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase> selectPartnerPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new PartnerCardViewModel_Factory(appProvider, getPromocodeUseCaseProvider, selectPartnerPrizeUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel from ready instances in the order of the PartnerCardViewModel
   * constructor, and get() depends on that order.
   */
  public static PartnerCardViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetPromocodeUseCase getPromocodeUseCase, ru.ralnotra.android.domain.monopoly.SelectPartnerPrizeUseCase selectPartnerPrizeUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new PartnerCardViewModel(app, getPromocodeUseCase, selectPartnerPrizeUseCase, getSelectedCityIdUseCase, analytics);
  }
}
