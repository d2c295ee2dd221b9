/*
 * Builds OrderingOffersViewModel instances from eleven Provider handles: analytics, app config,
 * catalog invalidation, distribution channel, bound ordering data, offers, bigfest and advent
 * state, loyalty offers, restaurant schedule and offers personalization. The constructor or create
 * only stores the handles. Each get call asks every provider for a value in field order and passes
 * the results to newInstance, which calls the view model constructor with the values in that same
 * order. Nothing is cached, so each get yields a new view model.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers;
import ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.InvalidateCatalogUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrderingOffersViewModel_Factory implements Factory<OrderingOffersViewModel> {
  private final Provider<Analytics> analyticsProvider;

  // Holds an AppConfigRepository provider; newInstance receives its value as appConfig and passes
  // it second to the view model.
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<InvalidateCatalogUseCase> invalidateCatalogUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  // Supplies GetOrderingOffersUseCase, whose instance newInstance receives as getOffersUseCase and
  // passes sixth to the view model.
  private final Provider<GetOrderingOffersUseCase> getOffersProvider;

  private final Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

  // Supplies GetOrderingLoyaltyOffers, passed on as getLoyaltyOffers, the eighth constructor
  // argument.
  private final Provider<GetOrderingLoyaltyOffers> getLoyaltyOffersProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  private final Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider;

  // No argument is checked here: a null provider is stored as is and only surfaces as a
  // NullPointerException when get calls it.
  public OrderingOffersViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<InvalidateCatalogUseCase> invalidateCatalogUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOffersProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<GetOrderingLoyaltyOffers> getLoyaltyOffersProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.invalidateCatalogUseCaseProvider = invalidateCatalogUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getOffersProvider = getOffersProvider;
    this.getBigfestStateUseCaseProvider = getBigfestStateUseCaseProvider;
    this.getLoyaltyOffersProvider = getLoyaltyOffersProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getOffersPersonalizationInfoUseCaseProvider = getOffersPersonalizationInfoUseCaseProvider;
    this.getAdventStateUseCaseProvider = getAdventStateUseCaseProvider;
  }

  @Override
  public OrderingOffersViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // and an exception from any one stops the call before later providers are asked. Values are
    // passed by position, so moving a dependency in this list must be matched in newInstance's
    // parameter list and in the view model constructor.
    return newInstance(analyticsProvider.get(), appConfigProvider.get(), invalidateCatalogUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getOffersProvider.get(), getBigfestStateUseCaseProvider.get(), getLoyaltyOffersProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), getAdventStateUseCaseProvider.get());
  }

  // Static form of the constructor that takes the same eleven providers in the same order; it
  // queries none of them.
  public static OrderingOffersViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<InvalidateCatalogUseCase> invalidateCatalogUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingOffersUseCase> getOffersProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<GetOrderingLoyaltyOffers> getLoyaltyOffersProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider) {
    return new OrderingOffersViewModel_Factory(analyticsProvider, appConfigProvider, invalidateCatalogUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, getOrderingBoundDataUseCaseProvider, getOffersProvider, getBigfestStateUseCaseProvider, getLoyaltyOffersProvider, getRestaurantScheduleUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getAdventStateUseCaseProvider);
  }

  // Lets a caller build the view model from values it already holds, without any providers; the
  // parameter order here is the order the OrderingOffersViewModel constructor receives them.
  public static OrderingOffersViewModel newInstance(Analytics analytics, AppConfigRepository appConfig,
      InvalidateCatalogUseCase invalidateCatalogUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetOrderingOffersUseCase getOffersUseCase,
      GetBigfestStateUseCase getBigfestStateUseCase, GetOrderingLoyaltyOffers getLoyaltyOffers,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      GetAdventStateUseCase getAdventStateUseCase) {
    return new OrderingOffersViewModel(analytics, appConfig, invalidateCatalogUseCase, getSelectedDistributionChannelUseCase, getOrderingBoundDataUseCase, getOffersUseCase, getBigfestStateUseCase, getLoyaltyOffers, getRestaurantScheduleUseCase, getOffersPersonalizationInfoUseCase, getAdventStateUseCase);
  }
}
