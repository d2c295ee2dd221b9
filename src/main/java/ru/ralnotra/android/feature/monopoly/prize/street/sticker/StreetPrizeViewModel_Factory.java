/*
 * Gives Dagger StreetPrizeViewModel instances built from six dependencies. These are the
 * Application, four use cases (the sticker's street prize, super prize lottery data, opening a
 * sticker and the selected city id), and analytics. The factory holds one provider per dependency
 * and resolves them only when get() runs, then hands the values to newInstance. create offers the
 * same construction as the constructor through a static call. newInstance lets a caller with ready
 * values skip providers altogether.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreetPrizeViewModel_Factory implements Factory<StreetPrizeViewModel> {
  private final Provider<android.app.Application> appProvider;

  /**
   * Each provider field is final and set once in the constructor, so a factory stays bound to the
   * same six sources for its whole life.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase> getStickerStreetPrizeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * No provider is invoked or null-checked here, so a faulty provider shows up only when get()
   * calls it.
   */
  public StreetPrizeViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase> getStickerStreetPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getStickerStreetPrizeUseCaseProvider = getStickerStreetPrizeUseCaseProvider;
    this.getSuperPrizeLotteryDataUseCaseProvider = getSuperPrizeLotteryDataUseCaseProvider;
    this.openStickerUseCaseProvider = openStickerUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreetPrizeViewModel get() {
    // All six providers are queried left to right on every call, so each call yields a new
    // StreetPrizeViewModel. If one provider throws, the later ones are not called and no view
    // model is built.
    return newInstance(appProvider.get(), getStickerStreetPrizeUseCaseProvider.get(), getSuperPrizeLotteryDataUseCaseProvider.get(), openStickerUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static StreetPrizeViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase> getStickerStreetPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new StreetPrizeViewModel_Factory(appProvider, getStickerStreetPrizeUseCaseProvider, getSuperPrizeLotteryDataUseCaseProvider, openStickerUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Calls the view model constructor at once with the given values, bypassing every provider.
   */
  public static StreetPrizeViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetStickerStreetPrizeUseCase getStickerStreetPrizeUseCase, ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase getSuperPrizeLotteryDataUseCase, ru.ralnotra.android.domain.monopoly.OpenStickerUseCase openStickerUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new StreetPrizeViewModel(app, getStickerStreetPrizeUseCase, getSuperPrizeLotteryDataUseCase, openStickerUseCase, getSelectedCityIdUseCase, analytics);
  }
}
