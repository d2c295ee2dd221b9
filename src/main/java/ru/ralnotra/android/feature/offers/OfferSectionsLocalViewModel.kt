/*
 * Builds a view model for the offer sections screens that keeps the behaviour of
 * OfferSectionsBaseViewModel and adds nothing of its own. Every injected dependency is forwarded
 * to the base constructor. The only value this class fixes itself is the string "MapOffers". The
 * sections source it passes along is a GetQrOffersSectionsFilteredLocal, received under the name
 * getBoundOfferSections.
 */
package ru.ralnotra.android.feature.offers

import android.app.Application

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFilteredLocal
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class OfferSectionsLocalViewModel @Inject constructor(
    app: Application,
    analytics: Analytics,
    getBindUseCase: GetBindUseCase,
    getCartItemsCountUseCase: GetCartItemsCountUseCase,
    getCityUseCase: GetCityUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getBoundOfferSections: GetQrOffersSectionsFilteredLocal,
    getAwardsUseCase: GetAwardsUseCase,
    isCityOrderingAvailable: IsCityOrderingAvailable,
    isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    getCartNavigationEventUseCase: GetCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    appConfig: AppConfigRepository,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    getAdventStateUseCase: GetAdventStateUseCase,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    applyPromocodeUseCase: ApplyPromocodeUseCase
) : OfferSectionsBaseViewModel(
    app,
    analytics,
    getBindUseCase,
    getCityUseCase,
    getRestaurantsUseCase,
    isUserAuthorizedUseCase,
    getBoundOfferSections,
    getAwardsUseCase,
    isCityOrderingAvailable,
    isRestaurantOrderingAvailable,
    getFullRestaurantUseCase,
    getCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase,
    getCartItemsCountUseCase,
    getBigfestStateUseCase,
    appConfig,
    "MapOffers",
    getDeliveryInfoUseCase,
    getAdventStateUseCase,
    getSelectedCityUseCase,
    getSelectedDistributionChannelUseCase,
    applyPromocodeUseCase
)
