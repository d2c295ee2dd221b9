/*
 * Builds a FoodOrderingViewModel from the Application, GetFoodPrizeUseCase,
 * IsBoundOrderingAvailable, GetSelectedCityIdUseCase and Analytics. The factory holds five
 * providers and resolves all of them on each get(). The resolved values go through newInstance
 * into the ViewModel constructor, so each call returns a new ViewModel built from whatever the
 * providers return at that moment.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: the binding is unscoped, and none of the five dependencies
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodOrderingViewModel_Factory implements Factory<FoodOrderingViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider;

  /**
   * IsBoundOrderingAvailable is injected like the use cases, through its own provider, and is
   * asked for a value only inside get().
   */
  private final Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Assigns the providers in parameter order without calling any of them. A null provider fails
   * only when get() reaches it.
   */
  public FoodOrderingViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getFoodPrizeUseCaseProvider = getFoodPrizeUseCaseProvider;
    this.isBoundOrderingAvailableProvider = isBoundOrderingAvailableProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FoodOrderingViewModel get() {
    // Arguments are evaluated left to right: Application, food prize, bound-ordering check, city,
    // then Analytics. If one provider throws, the later ones are not called and no ViewModel is
    // built.
    return newInstance(appProvider.get(), getFoodPrizeUseCaseProvider.get(), isBoundOrderingAvailableProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * A static wrapper around the constructor that takes the same five providers.
   */
  public static FoodOrderingViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable> isBoundOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new FoodOrderingViewModel_Factory(appProvider, getFoodPrizeUseCaseProvider, isBoundOrderingAvailableProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel from resolved instances, skipping the providers. The parameter order
   * follows the FoodOrderingViewModel constructor.
   */
  public static FoodOrderingViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase getFoodPrizeUseCase, ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable isBoundOrderingAvailable, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new FoodOrderingViewModel(app, getFoodPrizeUseCase, isBoundOrderingAvailable, getSelectedCityIdUseCase, analytics);
  }
}
