/*
 * Builds MonopolyCodeViewModel for Dagger from seven dependency providers: the application, the
 * monopoly status, conditions-link and products use cases, the selected-city-id use case, the
 * loyalty-code use case and analytics. The constructor and create only store the providers, and
 * nothing is resolved until get runs. Each get pulls one value from every provider and hands them
 * to newInstance, which calls the view model constructor, so each call yields a new view model.
 * newInstance can also be called by code that already holds the dependencies.
 */
package ru.ralnotra.android.feature.monopoly.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyCodeViewModel_Factory implements Factory<MonopolyCodeViewModel> {
  /**
   * Each provider field is final and set once in the constructor. The field order matches the
   * parameter order of newInstance and of the view model constructor.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getProductsUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public MonopolyCodeViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getProductsUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getLoyaltyCodeUseCaseProvider = getLoyaltyCodeUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MonopolyCodeViewModel get() {
    // Providers are called left to right in argument order, each once per get, so every call asks
    // all seven providers again instead of reusing earlier results.
    return newInstance(appProvider.get(), getMonopolyStatusUseCaseProvider.get(), getMonopolyConditionsLinkUseCaseProvider.get(), getProductsUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getLoyaltyCodeUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order; it
   * resolves nothing.
   */
  public static MonopolyCodeViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase> getProductsUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new MonopolyCodeViewModel_Factory(appProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider, getProductsUseCaseProvider, getSelectedCityIdUseCaseProvider, getLoyaltyCodeUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes resolved dependencies and passes them unchanged, in the same order, to the view model
   * constructor. get routes through this method, so both paths build the view model the same way.
   */
  public static MonopolyCodeViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase getMonopolyStatusUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase getProductsUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase getLoyaltyCodeUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new MonopolyCodeViewModel(app, getMonopolyStatusUseCase, getMonopolyConditionsLinkUseCase, getProductsUseCase, getSelectedCityIdUseCase, getLoyaltyCodeUseCase, analytics);
  }
}
