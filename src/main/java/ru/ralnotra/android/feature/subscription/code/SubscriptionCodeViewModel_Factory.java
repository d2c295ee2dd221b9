/*
 * Builds SubscriptionCodeViewModel objects for Dagger from nine providers: the Application,
 * Analytics, and seven use cases covering offer ids, codes, bound offers, subtitles, success
 * offers and the monopoly status and conditions link. Construction and create only record the
 * providers. get resolves each of them once per call and forwards the results, in constructor
 * order, to newInstance, which invokes the view model constructor. The factory holds no other
 * state, so it can be shared and called repeatedly, and each call yields a separate view model.
 */
package ru.ralnotra.android.feature.subscription.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding has no scope
 * annotation and no qualifiers on its dependencies. This matches get building a fresh instance
 * every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCodeViewModel_Factory implements Factory<SubscriptionCodeViewModel> {
  /**
   * The nine provider fields are assigned once in the constructor and never reassigned. They are
   * kept in the same order as the SubscriptionCodeViewModel constructor's parameters, which the
   * argument lists in get and newInstance follow.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase> getSubscriptionOfferIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase> getSubscriptionCodeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase> getBoundSubscriptionOffersUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.bound.GetSubtitleUseCase> getSubtitleUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase> getSuccessOffersUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  /**
   * Only assigns the fields and does not call get on any provider, so a dependency that fails to
   * build surfaces only when a view model is requested. Null providers are accepted here and would
   * fail at that later point instead.
   */
  public SubscriptionCodeViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase> getSubscriptionOfferIdUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase> getSubscriptionCodeUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase> getBoundSubscriptionOffersUseCaseProvider, Provider<ru.ralnotra.android.domain.bound.GetSubtitleUseCase> getSubtitleUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase> getSuccessOffersUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.getSubscriptionOfferIdUseCaseProvider = getSubscriptionOfferIdUseCaseProvider;
    this.getSubscriptionCodeUseCaseProvider = getSubscriptionCodeUseCaseProvider;
    this.getBoundSubscriptionOffersUseCaseProvider = getBoundSubscriptionOffersUseCaseProvider;
    this.getSubtitleUseCaseProvider = getSubtitleUseCaseProvider;
    this.getSuccessOffersUseCaseProvider = getSuccessOffersUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
  }

  @Override
  public SubscriptionCodeViewModel get() {
    // The arguments are evaluated left to right, so the Application provider is asked first and
    // the monopoly conditions link provider last, each exactly once per call. An exception from
    // any provider stops the call before the remaining providers run and before a view model
    // exists. Two calls produce two distinct view models.
    return newInstance(appProvider.get(), analyticsProvider.get(), getSubscriptionOfferIdUseCaseProvider.get(), getSubscriptionCodeUseCaseProvider.get(), getBoundSubscriptionOffersUseCaseProvider.get(), getSubtitleUseCaseProvider.get(), getSuccessOffersUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), getMonopolyConditionsLinkUseCaseProvider.get());
  }

  /**
   * This is equivalent to the public constructor, and it takes the nine providers in the same
   * positional order. Swapping two providers of the same type would compile, but it would wire the
   * wrong dependency.
   */
  public static SubscriptionCodeViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase> getSubscriptionOfferIdUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase> getSubscriptionCodeUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase> getBoundSubscriptionOffersUseCaseProvider, Provider<ru.ralnotra.android.domain.bound.GetSubtitleUseCase> getSubtitleUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase> getSuccessOffersUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider) {
    return new SubscriptionCodeViewModel_Factory(appProvider, analyticsProvider, getSubscriptionOfferIdUseCaseProvider, getSubscriptionCodeUseCaseProvider, getBoundSubscriptionOffersUseCaseProvider, getSubtitleUseCaseProvider, getSuccessOffersUseCaseProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider);
  }

  /**
   * Calls the view model constructor with the given instances, so callers that already hold the
   * dependencies can skip the providers. get delegates here, so any change to the
   * SubscriptionCodeViewModel constructor must be matched by this signature and by the argument
   * list in get.
   */
  public static SubscriptionCodeViewModel newInstance(android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase getSubscriptionOfferIdUseCase, ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase getSubscriptionCodeUseCase, ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase getBoundSubscriptionOffersUseCase, ru.ralnotra.android.domain.bound.GetSubtitleUseCase getSubtitleUseCase, ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase getSuccessOffersUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase getMonopolyStatusUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase) {
    return new SubscriptionCodeViewModel(app, analytics, getSubscriptionOfferIdUseCase, getSubscriptionCodeUseCase, getBoundSubscriptionOffersUseCase, getSubtitleUseCase, getSuccessOffersUseCase, getMonopolyStatusUseCase, getMonopolyConditionsLinkUseCase);
  }
}
