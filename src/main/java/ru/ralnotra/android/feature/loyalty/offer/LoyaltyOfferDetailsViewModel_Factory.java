/*
 * Builds LoyaltyOfferDetailsViewModel instances for Dagger from fourteen providers, one for each
 * constructor dependency. create or the constructor stores the providers. get pulls one value from
 * every provider at call time and hands them to newInstance, which calls the view model
 * constructor with the same arguments in the same order. Because get asks the providers on every
 * call, whether the dependencies are shared or fresh is decided by the providers passed in, not by
 * this class. newInstance can also be called directly with ready-made objects, which skips the
 * providers entirely.
 */
package ru.ralnotra.android.feature.loyalty.offer;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase;
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase;
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase;
import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase;
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * Implements Dagger's Factory so that each get call returns a newly constructed view model rather
 * than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyOfferDetailsViewModel_Factory implements Factory<LoyaltyOfferDetailsViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is created until get runs. The field
   * order mirrors the parameter order of the view model constructor.
   */
  private final Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider;

  private final Provider<GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider;

  private final Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> appProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  /**
   * Only stores the providers, without calling them or checking them for null. A null provider
   * therefore fails only later, when get dereferences it.
   */
  public LoyaltyOfferDetailsViewModel_Factory(
      Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider,
      Provider<GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Application> appProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    this.getLoyaltyOfferUseCaseProvider = getLoyaltyOfferUseCaseProvider;
    this.getOfferProductDataUseCaseProvider = getOfferProductDataUseCaseProvider;
    this.getOfferSetDefaultSelectionUseCaseProvider = getOfferSetDefaultSelectionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.checkQrOfferAvailabilityUseCaseProvider = checkQrOfferAvailabilityUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
  }

  /**
   * Calls each provider exactly once, left to right in argument order, so any side effects of
   * creating the dependencies happen in that order. If one provider throws, the remaining
   * providers are not called and no view model is built.
   */
  @Override
  public LoyaltyOfferDetailsViewModel get() {
    return newInstance(getLoyaltyOfferUseCaseProvider.get(), getOfferProductDataUseCaseProvider.get(), getOfferSetDefaultSelectionUseCaseProvider.get(), analyticsProvider.get(), appProvider.get(), getSelectedCityIdUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), checkQrOfferAvailabilityUseCaseProvider.get(), getMenuInformationUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), isRestaurantBlacklistedUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor. It returns a new
   * factory on every call, so two calls with the same providers give two separate factory objects.
   */
  public static LoyaltyOfferDetailsViewModel_Factory create(
      Provider<GetLoyaltyOfferUseCase> getLoyaltyOfferUseCaseProvider,
      Provider<GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider,
      Provider<GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Application> appProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    return new LoyaltyOfferDetailsViewModel_Factory(getLoyaltyOfferUseCaseProvider, getOfferProductDataUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider, analyticsProvider, appProvider, getSelectedCityIdUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, checkQrOfferAvailabilityUseCaseProvider, getMenuInformationUseCaseProvider, getOrderingBoundDataUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, isRestaurantBlacklistedUseCaseProvider);
  }

  /**
   * Argument order must match the LoyaltyOfferDetailsViewModel constructor exactly. All fourteen
   * parameter types have different names, so a reordering should show up as a type error unless
   * one of these types extends another.
   */
  public static LoyaltyOfferDetailsViewModel newInstance(GetLoyaltyOfferUseCase getLoyaltyOfferUseCase,
      GetOfferProductDataUseCase getOfferProductDataUseCase,
      GetOfferSetDefaultSelectionUseCase getOfferSetDefaultSelectionUseCase, Analytics analytics,
      Application app, GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      GetRestaurantsUseCase getRestaurantsUseCase, IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      CheckQrOfferAvailabilityUseCase checkQrOfferAvailabilityUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      IsCityOrderingAvailable isCityOrderingAvailable,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase) {
    // Passes every argument through unchanged, so any null given here reaches the view model
    // constructor as is.
    return new LoyaltyOfferDetailsViewModel(getLoyaltyOfferUseCase, getOfferProductDataUseCase, getOfferSetDefaultSelectionUseCase, analytics, app, getSelectedCityIdUseCase, getRestaurantsUseCase, isUserAuthorizedUseCase, checkQrOfferAvailabilityUseCase, getMenuInformationUseCase, getOrderingBoundDataUseCase, isCityOrderingAvailable, isRestaurantOrderingAvailable, isRestaurantBlacklistedUseCase);
  }
}
