/*
 * Builds BigfestAwardNormalViewModel from four dependencies: the restaurant-ordering availability
 * check, the rules-link use case, the awards use case and analytics. The constructor keeps a
 * provider for each. get() resolves all four at call time and passes them to newInstance, which
 * calls the view model constructor. The four final provider fields are the only state, and they
 * never change after construction.
 */
package ru.ralnotra.android.feature.bigfest.selected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

/**
 * Empty metadata marks the binding as unscoped with no qualifiers on its four inputs.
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
public final class BigfestAwardNormalViewModel_Factory implements Factory<BigfestAwardNormalViewModel> {
  // Held as a provider, so the ordering availability check is obtained only when a view model is
  // built.
  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  // The awards use case appears only in this factory of the selected-award group. Of the three
  // view models in that group, only this one is built with access to the award list.
  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Assigns the four providers without resolving any of them.
  public BigfestAwardNormalViewModel_Factory(
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call resolves the providers again and returns a new view model. Whether the dependencies
  // are shared between calls depends on their own bindings. Resolution order is ordering
  // availability, rules link, awards, then analytics.
  @Override
  public BigfestAwardNormalViewModel get() {
    return newInstance(isRestaurantOrderingAvailableProvider.get(), getBigfestRulesLinkUseCaseProvider.get(), getAwardsUseCaseProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static BigfestAwardNormalViewModel_Factory create(
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new BigfestAwardNormalViewModel_Factory(isRestaurantOrderingAvailableProvider, getBigfestRulesLinkUseCaseProvider, getAwardsUseCaseProvider, analyticsProvider);
  }

  // Builds the view model from ready dependencies. The argument order must match the view model
  // constructor, which takes analytics last.
  public static BigfestAwardNormalViewModel newInstance(
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase, GetAwardsUseCase getAwardsUseCase,
      Analytics analytics) {
    return new BigfestAwardNormalViewModel(isRestaurantOrderingAvailable, getBigfestRulesLinkUseCase, getAwardsUseCase, analytics);
  }
}
