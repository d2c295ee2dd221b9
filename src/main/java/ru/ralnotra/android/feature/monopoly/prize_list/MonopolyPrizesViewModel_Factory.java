/*
 * Hands Dagger MonopolyPrizesViewModel instances made from the Application, the prize-list use
 * case, the selected-city-id use case and analytics. Providers stay unresolved until get(), which
 * takes one value from each and builds the view model through newInstance. create and newInstance
 * are static routes to the same construction, the first from providers and the second from ready
 * values.
 */
package ru.ralnotra.android.feature.monopoly.prize_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyPrizesViewModel_Factory implements Factory<MonopolyPrizesViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase> getMonopolyPrizesListUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Only assigns the four providers, so constructing the factory resolves nothing and checks
   * nothing.
   */
  public MonopolyPrizesViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase> getMonopolyPrizesListUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getMonopolyPrizesListUseCaseProvider = getMonopolyPrizesListUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MonopolyPrizesViewModel get() {
    // Providers are read left to right on each call, so every call returns a separate view model.
    // A provider that throws stops the ones after it from being read.
    return newInstance(appProvider.get(), getMonopolyPrizesListUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static MonopolyPrizesViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase> getMonopolyPrizesListUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new MonopolyPrizesViewModel_Factory(appProvider, getMonopolyPrizesListUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values, so no provider is consulted.
   */
  public static MonopolyPrizesViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetMonopolyPrizesListUseCase getMonopolyPrizesListUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new MonopolyPrizesViewModel(app, getMonopolyPrizesListUseCase, getSelectedCityIdUseCase, analytics);
  }
}
