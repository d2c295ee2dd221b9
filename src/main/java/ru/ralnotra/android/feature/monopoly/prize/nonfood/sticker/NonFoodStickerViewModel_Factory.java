/*
 * Builds a NonFoodStickerViewModel from the Application, OpenStickerUseCase,
 * GetSelectedCityIdUseCase and Analytics. The providers are stored at construction and resolved
 * all at once in get(). get() routes through newInstance to the ViewModel constructor, so each
 * call returns a new ViewModel.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonFoodStickerViewModel_Factory implements Factory<NonFoodStickerViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Stores the four providers as they are. Nothing is resolved or checked until get().
   */
  public NonFoodStickerViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.openStickerUseCaseProvider = openStickerUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NonFoodStickerViewModel get() {
    // Resolved left to right, from the Application to Analytics. A throwing provider stops the
    // rest, and no ViewModel is produced.
    return newInstance(appProvider.get(), openStickerUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Static wrapper that only forwards to the constructor.
   */
  public static NonFoodStickerViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new NonFoodStickerViewModel_Factory(appProvider, openStickerUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * The argument order follows the NonFoodStickerViewModel constructor. get() builds through this
   * method, so both paths stay identical.
   */
  public static NonFoodStickerViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.OpenStickerUseCase openStickerUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new NonFoodStickerViewModel(app, openStickerUseCase, getSelectedCityIdUseCase, analytics);
  }
}
