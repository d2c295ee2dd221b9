/*
 * Creates LoyaltyOrderingCardViewModel instances for Dagger from nine providers. They cover award
 * lookup and spending, putting an award into the cart, ordering bound data and ordering state, the
 * geolocated restaurant, the selected city and distribution channel, and analytics. Providers are
 * fixed at construction, either directly or through create(). Every get() draws one value from
 * each of the nine in declaration order and hands them to newInstance, which calls the view model
 * constructor. The factory keeps no instances, so sharing between view models is decided by the
 * providers.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardUseCase;
import ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.cart.PutAwardToCartUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;

/**
 * No scope or qualifier values are listed, so each of the nine dependencies is identified by its
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyOrderingCardViewModel_Factory implements Factory<LoyaltyOrderingCardViewModel> {
  /**
   * There is one provider field per constructor parameter, and the field order mirrors the
   * argument order used in get(), create() and newInstance.
   */
  private final Provider<GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider;

  private final Provider<PutAwardToCartUseCase> putAwardToCartUseCaseProvider;

  /**
   * Analytics is seventh in every argument list here, between the cart use case and the city use
   * case. Keep that position when editing any of the four signatures.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  public LoyaltyOrderingCardViewModel_Factory(
      Provider<GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider,
      Provider<PutAwardToCartUseCase> putAwardToCartUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider) {
    // These are assignments only and no provider is called here. Building the factory therefore
    // builds no dependency, and a null provider goes unnoticed until get().
    this.getLoyaltyAwardUseCaseProvider = getLoyaltyAwardUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getGeolocationFullRestaurantUseCaseProvider = getGeolocationFullRestaurantUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.spendLoyaltyAwardUseCaseProvider = spendLoyaltyAwardUseCaseProvider;
    this.putAwardToCartUseCaseProvider = putAwardToCartUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
  }

  @Override
  public LoyaltyOrderingCardViewModel get() {
    // The nine provider calls run left to right, from the award lookup to the ordering state use
    // case, and each call to this method repeats all nine. If one provider throws, the providers
    // after it are not called and no view model is created.
    return newInstance(getLoyaltyAwardUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getGeolocationFullRestaurantUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), spendLoyaltyAwardUseCaseProvider.get(), putAwardToCartUseCaseProvider.get(), analyticsProvider.get(), getSelectedCityUseCaseProvider.get(), getOrderingStateUseCaseProvider.get());
  }

  public static LoyaltyOrderingCardViewModel_Factory create(
      Provider<GetLoyaltyAwardUseCase> getLoyaltyAwardUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<SpendLoyaltyAwardUseCase> spendLoyaltyAwardUseCaseProvider,
      Provider<PutAwardToCartUseCase> putAwardToCartUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider) {
    // Static route for building the factory from the nine providers. It forwards them to the
    // constructor unchanged.
    return new LoyaltyOrderingCardViewModel_Factory(getLoyaltyAwardUseCaseProvider, getOrderingBoundDataUseCaseProvider, getGeolocationFullRestaurantUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, spendLoyaltyAwardUseCaseProvider, putAwardToCartUseCaseProvider, analyticsProvider, getSelectedCityUseCaseProvider, getOrderingStateUseCaseProvider);
  }

  public static LoyaltyOrderingCardViewModel newInstance(
      GetLoyaltyAwardUseCase getLoyaltyAwardUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurantUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase,
      SpendLoyaltyAwardUseCase spendLoyaltyAwardUseCase,
      PutAwardToCartUseCase putAwardToCartUseCase, Analytics analytics,
      GetSelectedCityUseCase getSelectedCityUseCase,
      GetOrderingStateUseCase getOrderingStateUseCase) {
    // All nine parameters have distinct types. A reordering that disagrees with the
    // LoyaltyOrderingCardViewModel constructor therefore fails to compile instead of wiring the
    // wrong use case.
    return new LoyaltyOrderingCardViewModel(getLoyaltyAwardUseCase, getOrderingBoundDataUseCase, getGeolocationFullRestaurantUseCase, getSelectedDistributionChannelUseCase, spendLoyaltyAwardUseCase, putAwardToCartUseCase, analytics, getSelectedCityUseCase, getOrderingStateUseCase);
  }
}
