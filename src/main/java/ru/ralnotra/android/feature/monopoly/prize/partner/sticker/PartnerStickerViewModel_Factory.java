/*
 * Supplies Dagger with PartnerStickerViewModel instances built from five dependencies: the
 * Application, the open-sticker and partner-images use cases, the selected-city-id use case and
 * analytics. The constructor only stores the providers, and nothing is resolved until get() pulls
 * one value from each and passes them to newInstance. create and newInstance are static entry
 * points. The first wraps providers in a factory, and the second builds a view model from ready
 * values without any provider.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.sticker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerStickerViewModel_Factory implements Factory<PartnerStickerViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase> getPartnerImagesUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Stores the providers without null checks and without calling them, so any failure in a
   * provider surfaces only when get() runs.
   */
  public PartnerStickerViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase> getPartnerImagesUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.openStickerUseCaseProvider = openStickerUseCaseProvider;
    this.getPartnerImagesUseCaseProvider = getPartnerImagesUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PartnerStickerViewModel get() {
    // Providers are called left to right in constructor order. Each call builds a fresh
    // PartnerStickerViewModel rather than reusing one, and a provider that throws stops the later
    // ones from being called.
    return newInstance(appProvider.get(), openStickerUseCaseProvider.get(), getPartnerImagesUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static PartnerStickerViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.OpenStickerUseCase> openStickerUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase> getPartnerImagesUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new PartnerStickerViewModel_Factory(appProvider, openStickerUseCaseProvider, getPartnerImagesUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Calls the constructor directly, so a caller holding ready dependencies can build the view
   * model without providers.
   */
  public static PartnerStickerViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.OpenStickerUseCase openStickerUseCase, ru.ralnotra.android.domain.monopoly.GetPartnerImagesUseCase getPartnerImagesUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new PartnerStickerViewModel(app, openStickerUseCase, getPartnerImagesUseCase, getSelectedCityIdUseCase, analytics);
  }
}
