/*
 * Builds BigfestSurpriseAwardChooserViewModel from three dependencies: the secret-offer selection
 * use case, the rules-link use case and analytics. The factory keeps one provider per dependency.
 * get() resolves all three at call time and passes them to newInstance, which calls the view model
 * constructor. The three final provider fields are the only state.
 */
package ru.ralnotra.android.feature.bigfest.secret.second_spin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;
import ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase;

/**
 * Empty metadata marks the binding as unscoped with no qualifiers on its inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BigfestSurpriseAwardChooserViewModel_Factory implements Factory<BigfestSurpriseAwardChooserViewModel> {
  // Kept as a provider so the offer selection use case is obtained when get() runs, not when the
  // factory is made.
  private final Provider<SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider;

  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Stores the providers without resolving them.
  public BigfestSurpriseAwardChooserViewModel_Factory(
      Provider<SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.selectBigfestSecretOfferUseCaseProvider = selectBigfestSecretOfferUseCaseProvider;
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Returns a new view model on every call. The providers are resolved in the order offer
  // selection, rules link, analytics. This order differs from the preloader factory, where
  // analytics comes second.
  @Override
  public BigfestSurpriseAwardChooserViewModel get() {
    return newInstance(selectBigfestSecretOfferUseCaseProvider.get(), getBigfestRulesLinkUseCaseProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor, with the same parameter order.
  public static BigfestSurpriseAwardChooserViewModel_Factory create(
      Provider<SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new BigfestSurpriseAwardChooserViewModel_Factory(selectBigfestSecretOfferUseCaseProvider, getBigfestRulesLinkUseCaseProvider, analyticsProvider);
  }

  // Lets callers supply finished dependencies directly, bypassing the providers. The argument
  // order must stay aligned with the view model constructor.
  public static BigfestSurpriseAwardChooserViewModel newInstance(
      SelectBigfestSecretOfferUseCase selectBigfestSecretOfferUseCase,
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase, Analytics analytics) {
    return new BigfestSurpriseAwardChooserViewModel(selectBigfestSecretOfferUseCase, getBigfestRulesLinkUseCase, analytics);
  }
}
