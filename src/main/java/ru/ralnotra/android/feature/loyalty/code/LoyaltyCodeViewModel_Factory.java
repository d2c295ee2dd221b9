/*
 * Creates LoyaltyCodeViewModel from six providers: the Application, the monopoly status and
 * monopoly conditions link use cases, the loyalty code use case, GetBindUseCase and analytics. The
 * constructor and create only store the providers; nothing is resolved until get. get asks each
 * provider once per call, in constructor order, and passes the results to newInstance. newInstance
 * takes the same six values already resolved and calls the view model constructor directly.
 */
package ru.ralnotra.android.feature.loyalty.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCodeViewModel_Factory implements Factory<LoyaltyCodeViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider;

  /**
   * Supplies GetBindUseCase, which reaches the view model as its fifth constructor argument.
   */
  private final Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  public LoyaltyCodeViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider, Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
    this.getLoyaltyCodeUseCaseProvider = getLoyaltyCodeUseCaseProvider;
    this.getBindUseCase2Provider = getBindUseCase2Provider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyCodeViewModel get() {
    // Each call resolves all six providers again, Application first and analytics last. A provider
    // that yields a new object each time gives each view model its own instance. An exception from
    // any provider stops creation before the constructor runs.
    return newInstance(appProvider.get(), getMonopolyStatusUseCaseProvider.get(), getMonopolyConditionsLinkUseCaseProvider.get(), getLoyaltyCodeUseCaseProvider.get(), getBindUseCase2Provider.get(), analyticsProvider.get());
  }

  public static LoyaltyCodeViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase> getLoyaltyCodeUseCaseProvider, Provider<ru.ralnotra.android.domain.bound.GetBindUseCase> getBindUseCase2Provider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    // Keeps the providers unresolved, so building the factory does not create any use case or
    // touch the Application.
    return new LoyaltyCodeViewModel_Factory(appProvider, getMonopolyStatusUseCaseProvider, getMonopolyConditionsLinkUseCaseProvider, getLoyaltyCodeUseCaseProvider, getBindUseCase2Provider, analyticsProvider);
  }

  /**
   * Values are forwarded positionally with no conversion, so the parameter order must match the
   * view model constructor.
   */
  public static LoyaltyCodeViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase getMonopolyStatusUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase, ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase getLoyaltyCodeUseCase, ru.ralnotra.android.domain.bound.GetBindUseCase getBindUseCase2, ru.ralnotra.android.analytics.Analytics analytics) {
    return new LoyaltyCodeViewModel(app, getMonopolyStatusUseCase, getMonopolyConditionsLinkUseCase, getLoyaltyCodeUseCase, getBindUseCase2, analytics);
  }
}
