/*
 * Creates OfferDetailsViewModel objects for Dagger from fifteen providers, one for each
 * constructor dependency. The constructor and the static create method only store the providers,
 * so no dependency is resolved while the factory is being built. Each get call asks every provider
 * for a value once, left to right in declaration order, and hands the results to newInstance,
 * which calls the view model constructor with the same fifteen arguments in the same order. The
 * factory keeps no instance of its own, so each get yields a new view model; whether the use cases
 * behind it are shared is decided by the providers passed in.
 */
package ru.ralnotra.android.feature.offers.offer.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata carry no values. The factory adds no scoping of its own, since
 * get builds a new object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  /**
   * Every field is final and set only in the constructor, so one factory feeds the same fifteen
   * providers to each view model it creates.
   */
  private final Provider<ru.ralnotra.android.domain.offers.GetBoundOfferUseCase> getBoundOfferUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider;

  /**
   * Analytics and Application come after the offer use cases and before the QR, menu and blacklist
   * ones. This slot is repeated in the constructor, get, create and newInstance, and keeping all
   * four lists in step keeps each value in its matching constructor parameter.
   */
  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  /**
   * The constructor neither calls nor null-checks any provider, so a null provider or a failing
   * binding appears only on the first get, not when the factory is made.
   */
  public OfferDetailsViewModel_Factory(Provider<ru.ralnotra.android.domain.offers.GetBoundOfferUseCase> getBoundOfferUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase> getRestaurantsUseCaseProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider, Provider<ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider, Provider<ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase> getMenuInformationUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    this.getBoundOfferUseCaseProvider = getBoundOfferUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getOfferProductDataUseCaseProvider = getOfferProductDataUseCaseProvider;
    this.getOfferSetDefaultSelectionUseCaseProvider = getOfferSetDefaultSelectionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.appProvider = appProvider;
    this.checkQrOfferAvailabilityUseCaseProvider = checkQrOfferAvailabilityUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
    // Assignments follow the parameter list one to one; every provider field must be set here,
    // because get reads all of them.
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
  }

  /**
   * Each call builds a complete new view model from fresh provider lookups and never returns one
   * built earlier.
   */
  @Override
  public OfferDetailsViewModel get() {
    // Providers are called in the order written. If one throws, those before it have already run,
    // those after it have not, and no view model is built. Each call repeats all lookups, so two
    // get calls make thirty provider calls, although a provider may hand back the same object each
    // time.
    return newInstance(getBoundOfferUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), isRestaurantOrderingAvailableProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getRestaurantsUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), getOfferProductDataUseCaseProvider.get(), getOfferSetDefaultSelectionUseCaseProvider.get(), analyticsProvider.get(), appProvider.get(), checkQrOfferAvailabilityUseCaseProvider.get(), getMenuInformationUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. Each call returns a
   * separate factory, so two create calls over the same providers give two factories that share
   * those providers.
   */
  public static OfferDetailsViewModel_Factory create(Provider<ru.ralnotra.android.domain.offers.GetBoundOfferUseCase> getBoundOfferUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable> isCityOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider, Provider<ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase> getRestaurantsUseCaseProvider, Provider<ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider, Provider<ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase> getOfferProductDataUseCaseProvider, Provider<ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase> getOfferSetDefaultSelectionUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider, Provider<ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase> getMenuInformationUseCaseProvider, Provider<ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    return new OfferDetailsViewModel_Factory(getBoundOfferUseCaseProvider, getOrderingBoundDataUseCaseProvider, isCityOrderingAvailableProvider, isRestaurantOrderingAvailableProvider, getSelectedDistributionChannelUseCaseProvider, getSelectedCityIdUseCaseProvider, getRestaurantsUseCaseProvider, isUserAuthorizedUseCaseProvider, getOfferProductDataUseCaseProvider, getOfferSetDefaultSelectionUseCaseProvider, analyticsProvider, appProvider, checkQrOfferAvailabilityUseCaseProvider, getMenuInformationUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
  }

  /**
   * Takes already resolved values, so a caller holding the dependencies can build the view model
   * without any provider. Here analytics comes before app, the reverse of
   * OfferCodeViewModel_Factory, so copying argument lists between the two factories needs care.
   */
  public static OfferDetailsViewModel newInstance(ru.ralnotra.android.domain.offers.GetBoundOfferUseCase getBoundOfferUseCase, ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase getOrderingBoundDataUseCase, ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable isCityOrderingAvailable, ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable isRestaurantOrderingAvailable, ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase getRestaurantsUseCase, ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase isUserAuthorizedUseCase, ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase getOfferProductDataUseCase, ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase getOfferSetDefaultSelectionUseCase, ru.ralnotra.android.analytics.Analytics analytics, android.app.Application app, ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase checkQrOfferAvailabilityUseCase, ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase getMenuInformationUseCase, ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase) {
    // Uses none of the factory's fields, which is why this method is static and works without a
    // factory instance.
    return new OfferDetailsViewModel(getBoundOfferUseCase, getOrderingBoundDataUseCase, isCityOrderingAvailable, isRestaurantOrderingAvailable, getSelectedDistributionChannelUseCase, getSelectedCityIdUseCase, getRestaurantsUseCase, isUserAuthorizedUseCase, getOfferProductDataUseCase, getOfferSetDefaultSelectionUseCase, analytics, app, checkQrOfferAvailabilityUseCase, getMenuInformationUseCase, isRestaurantBlacklistedUseCase);
  }
}
