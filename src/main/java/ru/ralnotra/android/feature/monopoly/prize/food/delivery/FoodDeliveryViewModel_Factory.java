/*
 * Builds a FoodDeliveryViewModel from the Application, Analytics, GetFoodPrizeUseCase,
 * GetDeliveryTokenUseCase and GetSelectedCityIdUseCase. The constructor keeps the five providers,
 * and get() resolves each of them once per call. get() passes the values to newInstance, which
 * calls the ViewModel constructor, so a separate ViewModel comes back every time.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped per the empty metadata, so nothing in this factory reuses an earlier ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodDeliveryViewModel_Factory implements Factory<FoodDeliveryViewModel> {
  private final Provider<android.app.Application> appProvider;

  /**
   * Unlike most factories in this package, Analytics is second here, right after the Application.
   * The order follows FoodDeliveryViewModel's constructor, and get(), create and newInstance all
   * repeat it.
   */
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * Stores the providers without resolving them. A null provider surfaces only on get().
   */
  public FoodDeliveryViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.getFoodPrizeUseCaseProvider = getFoodPrizeUseCaseProvider;
    this.getDeliveryTokenUseCaseProvider = getDeliveryTokenUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public FoodDeliveryViewModel get() {
    // Resolved left to right, so the delivery token use case is fetched after the food prize use
    // case and before the city. A throw from any provider stops the rest.
    return newInstance(appProvider.get(), analyticsProvider.get(), getFoodPrizeUseCaseProvider.get(), getDeliveryTokenUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor with the same five providers in the same order.
   */
  public static FoodDeliveryViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase> getFoodPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    return new FoodDeliveryViewModel_Factory(appProvider, analyticsProvider, getFoodPrizeUseCaseProvider, getDeliveryTokenUseCaseProvider, getSelectedCityIdUseCaseProvider);
  }

  /**
   * Calls the ViewModel constructor with ready instances. get() funnels into this method, so the
   * two build paths cannot drift apart.
   */
  public static FoodDeliveryViewModel newInstance(android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.monopoly.GetFoodPrizeUseCase getFoodPrizeUseCase, ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase getDeliveryTokenUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    return new FoodDeliveryViewModel(app, analytics, getFoodPrizeUseCase, getDeliveryTokenUseCase, getSelectedCityIdUseCase);
  }
}
