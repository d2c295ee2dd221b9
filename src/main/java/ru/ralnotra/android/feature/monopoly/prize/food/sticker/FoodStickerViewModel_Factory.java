/*
 * Builds a FoodStickerViewModel from the Application, SelectDeliveryUseCase, OpenStickerUseCase,
 * GetSelectedCityIdUseCase and Analytics. The providers are captured once in the constructor and
 * resolved together on every get(). get() passes them through newInstance to the ViewModel
 * constructor, yielding a new ViewModel per call.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata makes the binding unscoped, so each request gets its own ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodStickerViewModel_Factory implements Factory<FoodStickerViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase> selectDeliveryUseCaseProvider;

  /**
   * OpenStickerUseCase is also injected into NonFoodStickerViewModel_Factory; each factory holds
   * its own provider for it.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Keeps all five providers and calls none of them, so building the factory has no side effects.
   */
  public FoodStickerViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase> selectDeliveryUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.selectDeliveryUseCaseProvider = selectDeliveryUseCaseProvider;
    this.openStickerUseCaseProvider = openStickerUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FoodStickerViewModel get() {
    // Evaluated left to right: Application, delivery selection, sticker opening, city, then
    // Analytics. An exception from one provider skips the later ones, and no ViewModel is
    // returned.
    return newInstance(appProvider.get(), selectDeliveryUseCaseProvider.get(), openStickerUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the constructor so a factory can be made from providers alone.
   */
  public static FoodStickerViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase> selectDeliveryUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new FoodStickerViewModel_Factory(appProvider, selectDeliveryUseCaseProvider, openStickerUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel from already resolved instances. The argument order matches the
   * FoodStickerViewModel constructor, and get() relies on that.
   */
  public static FoodStickerViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.SelectDeliveryUseCase selectDeliveryUseCase, ru.ralnotra.android.domain.monopoly.OpenStickerUseCase openStickerUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new FoodStickerViewModel(app, selectDeliveryUseCase, openStickerUseCase, getSelectedCityIdUseCase, analytics);
  }
}
