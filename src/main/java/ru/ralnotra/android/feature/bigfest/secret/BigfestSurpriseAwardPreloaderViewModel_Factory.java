/*
 * Builds BigfestSurpriseAwardPreloaderViewModel from five dependencies: the secret-offer selection
 * use case, analytics, the user spin, the action templates and the rules link. The constructor
 * only stores one provider per dependency. get() resolves every provider at call time and passes
 * the results to newInstance, which calls the view model constructor. create is a static route to
 * the same factory. The five final provider fields are the only state, and nothing changes after
 * construction.
 */
package ru.ralnotra.android.feature.bigfest.secret;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bigfest.GetBigfestActionTemplatesUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestUserSpinUseCase;
import ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and its inputs as unqualified.
 * The suppressions cover raw and unchecked provider types and access to Kotlin-internal members of
 * the target.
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
public final class BigfestSurpriseAwardPreloaderViewModel_Factory implements Factory<BigfestSurpriseAwardPreloaderViewModel> {
  // Providers are held instead of resolved values, so each get() obtains its dependencies at the
  // moment a view model is built rather than when the factory is built.
  private final Provider<SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetBigfestUserSpinUseCase> getBigfestUserSpinUseCaseProvider;

  private final Provider<GetBigfestActionTemplatesUseCase> getBigfestActionTemplatesUseCaseProvider;

  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  // Only assigns the fields and calls no provider, so creating the factory never constructs any
  // use case or analytics object.
  public BigfestSurpriseAwardPreloaderViewModel_Factory(
      Provider<SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetBigfestUserSpinUseCase> getBigfestUserSpinUseCaseProvider,
      Provider<GetBigfestActionTemplatesUseCase> getBigfestActionTemplatesUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider) {
    this.selectBigfestSecretOfferUseCaseProvider = selectBigfestSecretOfferUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getBigfestUserSpinUseCaseProvider = getBigfestUserSpinUseCaseProvider;
    this.getBigfestActionTemplatesUseCaseProvider = getBigfestActionTemplatesUseCaseProvider;
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
  }

  // Each call asks all five providers again and returns a new view model. Whether the use cases
  // inside are shared between calls depends on how their own providers are bound. Providers are
  // resolved left to right, in the constructor's parameter order.
  @Override
  public BigfestSurpriseAwardPreloaderViewModel get() {
    return newInstance(selectBigfestSecretOfferUseCaseProvider.get(), analyticsProvider.get(), getBigfestUserSpinUseCaseProvider.get(), getBigfestActionTemplatesUseCaseProvider.get(), getBigfestRulesLinkUseCaseProvider.get());
  }

  // Static equivalent of the constructor; it does the same field assignment and resolves nothing.
  public static BigfestSurpriseAwardPreloaderViewModel_Factory create(
      Provider<SelectBigfestSecretOfferUseCase> selectBigfestSecretOfferUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetBigfestUserSpinUseCase> getBigfestUserSpinUseCaseProvider,
      Provider<GetBigfestActionTemplatesUseCase> getBigfestActionTemplatesUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider) {
    return new BigfestSurpriseAwardPreloaderViewModel_Factory(selectBigfestSecretOfferUseCaseProvider, analyticsProvider, getBigfestUserSpinUseCaseProvider, getBigfestActionTemplatesUseCaseProvider, getBigfestRulesLinkUseCaseProvider);
  }

  // Takes ready dependencies instead of providers, so a view model can be built directly, for
  // example in a test, without any injection wiring.
  public static BigfestSurpriseAwardPreloaderViewModel newInstance(
      SelectBigfestSecretOfferUseCase selectBigfestSecretOfferUseCase, Analytics analytics,
      GetBigfestUserSpinUseCase getBigfestUserSpinUseCase,
      GetBigfestActionTemplatesUseCase getBigfestActionTemplatesUseCase,
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase) {
    return new BigfestSurpriseAwardPreloaderViewModel(selectBigfestSecretOfferUseCase, analytics, getBigfestUserSpinUseCase, getBigfestActionTemplatesUseCase, getBigfestRulesLinkUseCase);
  }
}
