/*
 * Builds OfferCodeViewModel objects for Dagger from six providers, one per constructor dependency.
 * The constructor and create only store the providers. get resolves each provider once, in
 * declaration order, and passes the values to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get returns a new view model, and whether the dependencies are
 * shared depends only on the providers supplied.
 */
package ru.ralnotra.android.feature.offers.offer.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferCodeViewModel_Factory implements Factory<OfferCodeViewModel> {
  /**
   * Providers are kept instead of values so that dependencies are looked up when get runs, not
   * when the factory is created.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.offers.GetOfferCodeUseCase> getOfferCodeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase> getActualOfferIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * No provider is called or checked for null here, so a null or failing provider only surfaces on
   * the first get.
   */
  public OfferCodeViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.offers.GetOfferCodeUseCase> getOfferCodeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase> getActualOfferIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getOfferCodeUseCaseProvider = getOfferCodeUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
    this.getActualOfferIdUseCaseProvider = getActualOfferIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfferCodeViewModel get() {
    // Each call makes six provider lookups, so three get calls make eighteen. If one provider
    // throws, the later ones are not called and no view model is built.
    return newInstance(appProvider.get(), getOfferCodeUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), getMonopolyConditionsLinkUseCaseProvider.get(), getActualOfferIdUseCaseProvider.get(), analyticsProvider.get());
  }

  public static OfferCodeViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.offers.GetOfferCodeUseCase> getOfferCodeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase> getActualOfferIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new OfferCodeViewModel_Factory(appProvider, getOfferCodeUseCaseProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider, getActualOfferIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Takes resolved values, so callers that already hold the dependencies can skip providers. The
   * argument order, with app first and analytics last, must match the view model constructor.
   */
  public static OfferCodeViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.offers.GetOfferCodeUseCase getOfferCodeUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase getMonopolyStatusUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase, ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase getActualOfferIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new OfferCodeViewModel(app, getOfferCodeUseCase, getMonopolyStatusUseCase, getMonopolyConditionsLinkUseCase, getActualOfferIdUseCase, analytics);
  }
}
