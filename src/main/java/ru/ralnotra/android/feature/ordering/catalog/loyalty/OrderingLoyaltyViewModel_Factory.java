/*
 * Supplies OrderingLoyaltyViewModel objects to Dagger from five providers: the authorization
 * check, analytics, loyalty awards, selected city and selected distribution channel. The
 * constructor or create() stores the providers once in final fields. Each get() then pulls a value
 * from every provider and passes all five to newInstance, which forwards them to the view model
 * constructor in a fixed order. Nothing is cached here, so whether two view models share a
 * dependency depends only on what the providers return.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardsUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The scope and qualifier metadata list no values, so nothing here ties the view model to a scope
 * or marks a dependency with a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderingLoyaltyViewModel_Factory implements Factory<OrderingLoyaltyViewModel> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  public OrderingLoyaltyViewModel_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    // Providers are stored without null checks. A null provider only fails later, with a
    // NullPointerException when get() calls it.
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getLoyaltyAwardsUseCaseProvider = getLoyaltyAwardsUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
  }

  @Override
  public OrderingLoyaltyViewModel get() {
    // The authorization use case is requested first and the distribution channel use case last. An
    // exception from any provider stops the call before the constructor runs.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), analyticsProvider.get(), getLoyaltyAwardsUseCaseProvider.get(), getSelectedCityUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get());
  }

  public static OrderingLoyaltyViewModel_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new OrderingLoyaltyViewModel_Factory(isUserAuthorizedUseCaseProvider, analyticsProvider, getLoyaltyAwardsUseCaseProvider, getSelectedCityUseCaseProvider, getSelectedDistributionChannelUseCaseProvider);
  }

  public static OrderingLoyaltyViewModel newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, Analytics analytics,
      GetLoyaltyAwardsUseCase getLoyaltyAwardsUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase) {
    // Every parameter has a distinct type, so any mismatch with the OrderingLoyaltyViewModel
    // constructor shows up as a compile error rather than a silent swap.
    return new OrderingLoyaltyViewModel(isUserAuthorizedUseCase, analytics, getLoyaltyAwardsUseCase, getSelectedCityUseCase, getSelectedDistributionChannelUseCase);
  }
}
