/*
 * Builds StartViewModel objects from fifty dependencies by implementing Dagger's Factory contract.
 * The constructor, or the static create method, takes one javax.inject Provider per dependency and
 * keeps it in a final field without calling it. Only get() resolves every provider and hands the
 * results to newInstance, the one place that calls the StartViewModel constructor. The
 * dependencies travel in one fixed order through the constructor, create, get, newInstance and the
 * StartViewModel constructor. Adding or removing one means editing all of them at the same
 * position.
 */
package ru.ralnotra.android.feature.start;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase;
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase;
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase;
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase;
import ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.config.AppConfigRepository;
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase;
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase;
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyBonusIncreaseEventsUseCase;
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase;
import ru.ralnotra.android.domain.offers.GetAwardsUseCase;
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase;
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase;
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetScheduleUseCase;
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable;
import ru.ralnotra.android.domain.profile.GetAddressesUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.referral.config.FetchReferralConfigUseCase;
import ru.ralnotra.android.domain.referral.config.GetReferralConfigByLiveDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase;
import ru.ralnotra.android.domain.start.GetNearestFullRestaurantUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionStatusUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

/**
 * ScopeMetadata and QualifierMetadata carry no values here, so this binding is recorded with no
 * scope and no qualifier. A scope or qualifier added to the binding would have to show up in these
 * annotations as well. The suppressed names cover the unchecked and raw-type compiler checks plus
 * two Kotlin-internal inspection names.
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
public final class StartViewModel_Factory implements Factory<StartViewModel> {
  // Each field holds a Provider rather than a ready object, so nothing is resolved when the
  // factory is built; resolution waits for get(). Every field is final and assigned once in the
  // constructor, so a factory stays tied to one fixed set of providers for its whole life. A new
  // dependency needs a field here, a constructor parameter and assignment, a get() call, a create
  // parameter and forwarded argument, and a newInstance parameter and argument, all at the same
  // position.
  private final Provider<Application> appProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GetNearestFullRestaurantUseCase> getNearestFullRestaurantUseCaseProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider;

  private final Provider<GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // The value supplied here reaches newInstance as the getBindUseCase parameter.
  private final Provider<GetBindUseCase> getBindUseCase2Provider;

  private final Provider<GetBoundBannersUseCase> getBoundBannersUseCaseProvider;

  // The field name differs from its type: it holds a GetQrOffersSectionsFiltered provider, and the
  // value it yields reaches newInstance as the getBoundOfferSections parameter, the fourteenth
  // argument to StartViewModel.
  private final Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider;

  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider;

  private final Provider<GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider;

  private final Provider<GetSubtitleUseCase> getSubtitleUseCaseProvider;

  private final Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  private final Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider;

  // Named getOrdersProvider, but it supplies GetCurrentOrdersUseCase, which newInstance receives
  // as getCurrentOrdersUseCase, the twenty-fourth argument. Renaming one side does not rename the
  // other, so trace this dependency by its type rather than by the field name.
  private final Provider<GetCurrentOrdersUseCase> getOrdersProvider;

  private final Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider;

  private final Provider<GetMenuCatalogNodesUseCase> getMenuCatalogNodesUseCaseProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  private final Provider<GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  // The type carries a 2 that the field name lacks: this provider supplies
  // GetSuitableRestaurantAndPartner2UseCase, which newInstance receives as
  // getSuitableRestaurantAndPartner, the thirty-second argument.
  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  // LocationService and the LocationRepository held earlier are separate dependencies of different
  // types. Each has its own provider and its own slot, the thirty-seventh and fifth arguments
  // respectively.
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider;

  private final Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider;

  private final Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<GetLoyaltyBonusIncreaseEventsUseCase> getLoyaltyBonusIncreaseEventsUseCaseProvider;

  private final Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

  private final Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider;

  private final Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider;

  private final Provider<FetchReferralConfigUseCase> fetchReferralConfigUseCaseProvider;

  private final Provider<GetReferralConfigByLiveDataUseCase> getReferralConfigByLiveDataUseCaseProvider;

  // The charity use case type is spelled with its full package name here and in every other
  // signature because it is not among the imports. It is the fiftieth and last provider, so it is
  // also the last argument in every call below.
  private final Provider<ru.ralnotra.android.domain_charity.GetCharityStateUseCase> getCharityStateUseCaseProvider;

  // Stores the fifty providers without calling or checking any of them. A null provider is
  // accepted here and fails with a NullPointerException only when get() dereferences it, so a
  // wiring mistake surfaces at the first get() call rather than at construction.
  public StartViewModel_Factory(Provider<Application> appProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetNearestFullRestaurantUseCase> getNearestFullRestaurantUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider,
      Provider<GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetBindUseCase> getBindUseCase2Provider,
      Provider<GetBoundBannersUseCase> getBoundBannersUseCaseProvider,
      Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider,
      Provider<GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider,
      Provider<GetSubtitleUseCase> getSubtitleUseCaseProvider,
      Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<GetCurrentOrdersUseCase> getOrdersProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<GetMenuCatalogNodesUseCase> getMenuCatalogNodesUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetLoyaltyBonusIncreaseEventsUseCase> getLoyaltyBonusIncreaseEventsUseCaseProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<FetchReferralConfigUseCase> fetchReferralConfigUseCaseProvider,
      Provider<GetReferralConfigByLiveDataUseCase> getReferralConfigByLiveDataUseCaseProvider,
      Provider<ru.ralnotra.android.domain_charity.GetCharityStateUseCase> getCharityStateUseCaseProvider) {
    // These are plain field assignments, and their order has no effect, since no provider is
    // invoked until get().
    this.appProvider = appProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getCartItemsCountUseCaseProvider = getCartItemsCountUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getNearestFullRestaurantUseCaseProvider = getNearestFullRestaurantUseCaseProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.getMonopolyVibratorSettingUseCaseProvider = getMonopolyVibratorSettingUseCaseProvider;
    this.getMonopolySoundSettingUseCaseProvider = getMonopolySoundSettingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getBindUseCase2Provider = getBindUseCase2Provider;
    this.getBoundBannersUseCaseProvider = getBoundBannersUseCaseProvider;
    this.getBoundOfferSectionsProvider = getBoundOfferSectionsProvider;
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.setSelectedRestaurantIdUseCaseProvider = setSelectedRestaurantIdUseCaseProvider;
    this.getSubscriptionStatusUseCaseProvider = getSubscriptionStatusUseCaseProvider;
    this.getSubtitleUseCaseProvider = getSubtitleUseCaseProvider;
    this.isOrderingDeliveryAvailableUseCaseProvider = isOrderingDeliveryAvailableUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.getDeliveryTokenUseCaseProvider = getDeliveryTokenUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.isCityOrderingAvailableProvider = isCityOrderingAvailableProvider;
    this.getOrdersProvider = getOrdersProvider;
    this.updateCartItemQuantityUseCaseProvider = updateCartItemQuantityUseCaseProvider;
    this.getMenuCatalogNodesUseCaseProvider = getMenuCatalogNodesUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
    this.getOrderingCatalogNodesUseCaseProvider = getOrderingCatalogNodesUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.getSuitableRestaurantAndPartnerProvider = getSuitableRestaurantAndPartnerProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.getCartNavigationEventUseCaseProvider = getCartNavigationEventUseCaseProvider;
    this.getOffersPersonalizationInfoUseCaseProvider = getOffersPersonalizationInfoUseCaseProvider;
    this.getSelectedDistributionChannelUseCaseProvider = getSelectedDistributionChannelUseCaseProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.getLoyaltyBonusIncreaseEventsUseCaseProvider = getLoyaltyBonusIncreaseEventsUseCaseProvider;
    this.getBigfestStateUseCaseProvider = getBigfestStateUseCaseProvider;
    this.getAdventStateUseCaseProvider = getAdventStateUseCaseProvider;
    this.getOrderingStateUseCaseProvider = getOrderingStateUseCaseProvider;
    this.getDeliveryInfoUseCaseProvider = getDeliveryInfoUseCaseProvider;
    this.fetchReferralConfigUseCaseProvider = fetchReferralConfigUseCaseProvider;
    this.getReferralConfigByLiveDataUseCaseProvider = getReferralConfigByLiveDataUseCaseProvider;
    // After this last assignment the factory holds no state beyond these fifty final references.
    // Repeated get() calls therefore see the same providers, and each call builds a separate
    // StartViewModel.
    this.getCharityStateUseCaseProvider = getCharityStateUseCaseProvider;
  }

  // Factory extends javax.inject.Provider, so anything holding this object as a Provider of
  // StartViewModel obtains a view model by calling this method.
  @Override
  public StartViewModel get() {
    // Calls get() on every provider exactly once, and Java evaluates the arguments left to right.
    // Any side effects of producing the dependencies therefore happen in the declared order, from
    // the Application provider to the charity one. If one provider throws, the providers after it
    // are not called and no StartViewModel is built. For example, two calls to this method invoke
    // each of the fifty providers twice and return two distinct StartViewModel objects. The
    // dependencies inside them may still be the same objects where a provider hands back a shared
    // instance.
    return newInstance(appProvider.get(), isUserAuthorizedUseCaseProvider.get(), getProfileUseCaseProvider.get(), getCartItemsCountUseCaseProvider.get(), locationRepositoryProvider.get(), getNearestFullRestaurantUseCaseProvider.get(), getLoyaltyStatusUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), getMonopolyVibratorSettingUseCaseProvider.get(), getMonopolySoundSettingUseCaseProvider.get(), analyticsProvider.get(), getBindUseCase2Provider.get(), getBoundBannersUseCaseProvider.get(), getBoundOfferSectionsProvider.get(), getAwardsUseCaseProvider.get(), setSelectedRestaurantIdUseCaseProvider.get(), getSubscriptionStatusUseCaseProvider.get(), getSubtitleUseCaseProvider.get(), isOrderingDeliveryAvailableUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get(), getDeliveryTokenUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), isCityOrderingAvailableProvider.get(), getOrdersProvider.get(), updateCartItemQuantityUseCaseProvider.get(), getMenuCatalogNodesUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getScheduleUseCaseProvider.get(), getOrderingCatalogNodesUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), getSuitableRestaurantAndPartnerProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getUtcTimeUseCaseProvider.get(), getAddressesUseCaseProvider.get(), locationServiceProvider.get(), getCartNavigationEventUseCaseProvider.get(), getOffersPersonalizationInfoUseCaseProvider.get(), getSelectedDistributionChannelUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get(), appConfigRepositoryProvider.get(), getLoyaltyBonusIncreaseEventsUseCaseProvider.get(), getBigfestStateUseCaseProvider.get(), getAdventStateUseCaseProvider.get(), getOrderingStateUseCaseProvider.get(), getDeliveryInfoUseCaseProvider.get(), fetchReferralConfigUseCaseProvider.get(), getReferralConfigByLiveDataUseCaseProvider.get(), getCharityStateUseCaseProvider.get());
  }

  // Static counterpart of the constructor: it forwards all fifty providers unchanged and in the
  // same order, and like the constructor it resolves none of them. Its parameter list must stay
  // identical to the constructor's, because it passes its arguments by position.
  public static StartViewModel_Factory create(Provider<Application> appProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetCartItemsCountUseCase> getCartItemsCountUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetNearestFullRestaurantUseCase> getNearestFullRestaurantUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider,
      Provider<GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetBindUseCase> getBindUseCase2Provider,
      Provider<GetBoundBannersUseCase> getBoundBannersUseCaseProvider,
      Provider<GetQrOffersSectionsFiltered> getBoundOfferSectionsProvider,
      Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<SetSelectedRestaurantIdUseCase> setSelectedRestaurantIdUseCaseProvider,
      Provider<GetSubscriptionStatusUseCase> getSubscriptionStatusUseCaseProvider,
      Provider<GetSubtitleUseCase> getSubtitleUseCaseProvider,
      Provider<IsOrderingDeliveryAvailableUseCase> isOrderingDeliveryAvailableUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetDeliveryTokenUseCase> getDeliveryTokenUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<IsCityOrderingAvailable> isCityOrderingAvailableProvider,
      Provider<GetCurrentOrdersUseCase> getOrdersProvider,
      Provider<UpdateCartItemQuantityUseCase> updateCartItemQuantityUseCaseProvider,
      Provider<GetMenuCatalogNodesUseCase> getMenuCatalogNodesUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<GetOrderingCatalogNodesUseCase> getOrderingCatalogNodesUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetCartNavigationEventUseCase> getCartNavigationEventUseCaseProvider,
      Provider<GetOffersPersonalizationInfoUseCase> getOffersPersonalizationInfoUseCaseProvider,
      Provider<GetSelectedDistributionChannelUseCase> getSelectedDistributionChannelUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetLoyaltyBonusIncreaseEventsUseCase> getLoyaltyBonusIncreaseEventsUseCaseProvider,
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<GetAdventStateUseCase> getAdventStateUseCaseProvider,
      Provider<GetOrderingStateUseCase> getOrderingStateUseCaseProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoUseCaseProvider,
      Provider<FetchReferralConfigUseCase> fetchReferralConfigUseCaseProvider,
      Provider<GetReferralConfigByLiveDataUseCase> getReferralConfigByLiveDataUseCaseProvider,
      Provider<ru.ralnotra.android.domain_charity.GetCharityStateUseCase> getCharityStateUseCaseProvider) {
    // The forward is positional, but each argument is a Provider with a different type argument,
    // and generic types are invariant. Swapping any two of them therefore fails to compile instead
    // of silently wiring one dependency into another's slot.
    return new StartViewModel_Factory(appProvider, isUserAuthorizedUseCaseProvider, getProfileUseCaseProvider, getCartItemsCountUseCaseProvider, locationRepositoryProvider, getNearestFullRestaurantUseCaseProvider, getLoyaltyStatusUseCaseProvider, getMonopolyStatusUseCaseProvider, getMonopolyVibratorSettingUseCaseProvider, getMonopolySoundSettingUseCaseProvider, analyticsProvider, getBindUseCase2Provider, getBoundBannersUseCaseProvider, getBoundOfferSectionsProvider, getAwardsUseCaseProvider, setSelectedRestaurantIdUseCaseProvider, getSubscriptionStatusUseCaseProvider, getSubtitleUseCaseProvider, isOrderingDeliveryAvailableUseCaseProvider, getDeliveryStatusUseCaseProvider, getDeliveryTokenUseCaseProvider, getSelectedCityIdUseCaseProvider, isCityOrderingAvailableProvider, getOrdersProvider, updateCartItemQuantityUseCaseProvider, getMenuCatalogNodesUseCaseProvider, getOrderingBoundDataUseCaseProvider, getRestaurantScheduleUseCaseProvider, getScheduleUseCaseProvider, getOrderingCatalogNodesUseCaseProvider, getSelectedAddressUseCaseProvider, getSuitableRestaurantAndPartnerProvider, getDeliveryScheduleUseCaseProvider, getFullRestaurantUseCaseProvider, getUtcTimeUseCaseProvider, getAddressesUseCaseProvider, locationServiceProvider, getCartNavigationEventUseCaseProvider, getOffersPersonalizationInfoUseCaseProvider, getSelectedDistributionChannelUseCaseProvider, isRestaurantBlacklistedUseCaseProvider, appConfigRepositoryProvider, getLoyaltyBonusIncreaseEventsUseCaseProvider, getBigfestStateUseCaseProvider, getAdventStateUseCaseProvider, getOrderingStateUseCaseProvider, getDeliveryInfoUseCaseProvider, fetchReferralConfigUseCaseProvider, getReferralConfigByLiveDataUseCaseProvider, getCharityStateUseCaseProvider);
  }

  // Builds a StartViewModel directly from already-resolved objects, bypassing the providers. get()
  // is one caller, and any code that holds all fifty objects can call it the same way. It adds no
  // checks, conversions or defaults, so every value, null included, reaches the StartViewModel
  // constructor unchanged.
  public static StartViewModel newInstance(Application app,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, GetProfileUseCase getProfileUseCase,
      GetCartItemsCountUseCase getCartItemsCountUseCase,
      LocationRepository locationRepository,
      GetNearestFullRestaurantUseCase getNearestFullRestaurantUseCase,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase,
      GetMonopolyStatusUseCase getMonopolyStatusUseCase,
      GetMonopolyVibratorSettingUseCase getMonopolyVibratorSettingUseCase,
      GetMonopolySoundSettingUseCase getMonopolySoundSettingUseCase, Analytics analytics,
      GetBindUseCase getBindUseCase, GetBoundBannersUseCase getBoundBannersUseCase,
      GetQrOffersSectionsFiltered getBoundOfferSections, GetAwardsUseCase getAwardsUseCase,
      SetSelectedRestaurantIdUseCase setSelectedRestaurantIdUseCase,
      GetSubscriptionStatusUseCase getSubscriptionStatusUseCase,
      GetSubtitleUseCase getSubtitleUseCase,
      IsOrderingDeliveryAvailableUseCase isOrderingDeliveryAvailableUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase,
      GetDeliveryTokenUseCase getDeliveryTokenUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      IsCityOrderingAvailable isCityOrderingAvailable,
      GetCurrentOrdersUseCase getCurrentOrdersUseCase,
      UpdateCartItemQuantityUseCase updateCartItemQuantityUseCase,
      GetMenuCatalogNodesUseCase getMenuCatalogNodesUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetScheduleUseCase getScheduleUseCase,
      GetOrderingCatalogNodesUseCase getOrderingCatalogNodesUseCase,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartner,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase, GetUtcTimeUseCase getUtcTimeUseCase,
      GetAddressesUseCase getAddressesUseCase, LocationService locationService,
      GetCartNavigationEventUseCase getCartNavigationEventUseCase,
      GetOffersPersonalizationInfoUseCase getOffersPersonalizationInfoUseCase,
      GetSelectedDistributionChannelUseCase getSelectedDistributionChannelUseCase,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase,
      AppConfigRepository appConfigRepository,
      GetLoyaltyBonusIncreaseEventsUseCase getLoyaltyBonusIncreaseEventsUseCase,
      GetBigfestStateUseCase getBigfestStateUseCase, GetAdventStateUseCase getAdventStateUseCase,
      GetOrderingStateUseCase getOrderingStateUseCase, GetDeliveryInfoUseCase getDeliveryInfoUseCase,
      FetchReferralConfigUseCase fetchReferralConfigUseCase,
      GetReferralConfigByLiveDataUseCase getReferralConfigByLiveDataUseCase,
      ru.ralnotra.android.domain_charity.GetCharityStateUseCase getCharityStateUseCase) {
    // Each call runs the StartViewModel constructor once, so no instance is reused between calls.
    // The arguments here are plain objects rather than Providers, so a swap of two of them
    // compiles whenever each value's type is assignable to the other's parameter. This order must
    // therefore be kept aligned with the StartViewModel constructor by hand.
    return new StartViewModel(app, isUserAuthorizedUseCase, getProfileUseCase, getCartItemsCountUseCase, locationRepository, getNearestFullRestaurantUseCase, getLoyaltyStatusUseCase, getMonopolyStatusUseCase, getMonopolyVibratorSettingUseCase, getMonopolySoundSettingUseCase, analytics, getBindUseCase, getBoundBannersUseCase, getBoundOfferSections, getAwardsUseCase, setSelectedRestaurantIdUseCase, getSubscriptionStatusUseCase, getSubtitleUseCase, isOrderingDeliveryAvailableUseCase, getDeliveryStatusUseCase, getDeliveryTokenUseCase, getSelectedCityIdUseCase, isCityOrderingAvailable, getCurrentOrdersUseCase, updateCartItemQuantityUseCase, getMenuCatalogNodesUseCase, getOrderingBoundDataUseCase, getRestaurantScheduleUseCase, getScheduleUseCase, getOrderingCatalogNodesUseCase, getSelectedAddressUseCase, getSuitableRestaurantAndPartner, getDeliveryScheduleUseCase, getFullRestaurantUseCase, getUtcTimeUseCase, getAddressesUseCase, locationService, getCartNavigationEventUseCase, getOffersPersonalizationInfoUseCase, getSelectedDistributionChannelUseCase, isRestaurantBlacklistedUseCase, appConfigRepository, getLoyaltyBonusIncreaseEventsUseCase, getBigfestStateUseCase, getAdventStateUseCase, getOrderingStateUseCase, getDeliveryInfoUseCase, fetchReferralConfigUseCase, getReferralConfigByLiveDataUseCase, getCharityStateUseCase);
  }
}
