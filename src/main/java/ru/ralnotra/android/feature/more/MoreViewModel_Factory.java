/*
 * Supplies Dagger with MoreViewModel instances and resolves nine dependencies for each. These are
 * the Application, analytics, six use cases (sign-in state, profile, selected city, loyalty
 * status, loyalty exchange info and Monopoly status) and the app config repository. The
 * constructor stores one provider per dependency, and get() resolves them all and hands the values
 * to newInstance, which calls MoreViewModel's constructor. create is a static route to a new
 * factory, and newInstance can be called on its own with ready values.
 */
package ru.ralnotra.android.feature.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Passed through to MoreViewModel, which uses it for its base class and to query the
   * notification setting.
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * MoreViewModel calls the sign-in and selected-city use cases once while it is constructed. The
   * profile and loyalty use cases are captured by switchMap lambdas and called again on each
   * refresh.
   */
  private final Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider;

  /**
   * MoreViewModel stores this use case and the config repository, and queries them each time it is
   * asked for Monopoly or referral state.
   */
  private final Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Only stores the nine providers; none is called here.
   */
  public MoreViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigRepositoryProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
    this.getLoyaltyExchangeInfoUseCaseProvider = getLoyaltyExchangeInfoUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Resolves all nine providers left to right on each call and returns a new MoreViewModel. Two
    // calls therefore give two view models with separate refresh and loading state.
    return newInstance(appProvider.get(), analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get(), getProfileUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), getLoyaltyStatusUseCaseProvider.get(), getLoyaltyExchangeInfoUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static MoreViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityUseCase> getSelectedCityUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase> getLoyaltyExchangeInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider, Provider<ru.ralnotra.android.domain.config.AppConfigRepository> appConfigRepositoryProvider) {
    return new MoreViewModel_Factory(appProvider, analyticsProvider, isUserAuthorizedUseCaseProvider, getProfileUseCaseProvider, getSelectedCityUseCaseProvider, getLoyaltyStatusUseCaseProvider, getLoyaltyExchangeInfoUseCaseProvider, getMonopolyStatusUseCaseProvider, appConfigRepositoryProvider);
  }

  /**
   * Bypasses providers, so the caller must supply all nine values. MoreViewModel's constructor
   * invokes the sign-in and selected-city use cases straight away, so those must be ready to be
   * called.
   */
  public static MoreViewModel newInstance(android.app.Application app, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase isUserAuthorizedUseCase, ru.ralnotra.android.domain.profile.GetProfileUseCase getProfileUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityUseCase getSelectedCityUseCase, ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase getLoyaltyStatusUseCase, ru.ralnotra.android.domain.loyalty.GetLoyaltyExchangeInfoUseCase getLoyaltyExchangeInfoUseCase, ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase getMonopolyStatusUseCase, ru.ralnotra.android.domain.config.AppConfigRepository appConfigRepository) {
    return new MoreViewModel(app, analytics, isUserAuthorizedUseCase, getProfileUseCase, getSelectedCityUseCase, getLoyaltyStatusUseCase, getLoyaltyExchangeInfoUseCase, getMonopolyStatusUseCase, appConfigRepository);
  }
}
