/*
 * Declares the navigation commands the start screen's blocks can trigger, on top of those
 * inherited from the awards, banners and navigation-app navigators it extends. Most commands
 * return nothing. The address and restaurant selection commands return a LiveData of Event
 * carrying the user's choice back to the caller. cartItemImageAnimationEvent exposes an Event
 * stream for the screen to observe.
 */
package ru.ralnotra.android.feature.start

import android.graphics.RectF

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsNavigator
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator
import ru.ralnotra.android.feature.start.charity.CharityNavigationDirection
import ru.ralnotra.android.feature.stories.shared.Story

interface StartNavigator :
    AwardsCountsNavigator,
    BannersNavigator,
    NavigationAppsNavigator {

    val cartItemImageAnimationEvent: LiveData<Event<Unit>>

    fun goToLoyaltyAbout()
    fun goToLoyaltyCode()
    fun goToLoyaltyGet()
    fun goToLoyaltySpend()
    fun goToAddressSettings(addressId: String?)
    /**
     * The result arrives later: the caller observes the returned LiveData to get the chosen
     * Address inside an Event.
     */
    fun goToOrderingAddressSelect(): LiveData<Event<Address>>
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>
    /**
     * It returns the picked RestaurantShort in the same way as goToOrderingRestaurantSelect, with
     * the isOrdering flag supplied by the caller.
     */
    fun goToRestaurantSelect(isOrdering: Boolean): LiveData<Event<RestaurantShort>>
    fun goToLoyaltyOffer(boundData: BoundData<String>)
    fun goToOffer(boundData: BoundData<String>, isExclusive: Boolean)
    fun goToCityThresholdOffersCard(boundData: BoundData<*>)
    fun goToNonCityThresholdOffersCard(boundData: BoundData<*>)
    fun goToCatalogRestaurantRequest()
    /**
     * It is marked override because it repeats a member already declared in one of the extended
     * navigators, so one implementation satisfies both.
     */
    override fun goToAwards(openListHasAward: Boolean)
    fun goToReferral()
    fun goToCart(menuType: DistributionChannel)
    fun goToOrder(order: OrderDto)
    fun goToSubscriptionOnBoarding()
    fun goToActiveSubscription(subscriptionId: String, isNeedOpenCartTab: Boolean)
    fun goToBigfestOnboarding()
    fun goToCharity(direction: CharityNavigationDirection)
    /**
     * isNeedOpenCartTab is nullable here, unlike in goToActiveSubscription, so callers may pass
     * null.
     */
    fun goToBigfestActionDetails(action: BigfestAction, isAdvent: Boolean, isNeedOpenCartTab: Boolean?)

    fun goToMonopolyOnBoarding()
    fun goToMonopolyAvailablePrizes()
    fun goToMonopolyCode()
    fun goToMonopolyExtraStickers()
    fun goToMonopolyBonusStickersInfo()
    fun goToMonopolyStickers()
    fun goToMonopolyPrizes()
    fun goToMonopolyProducts()
    fun goToMonopolyStickerOpen(itemCoordinates: RectF)

    fun goToReferralOnboarding(registrationCode: String)
    fun goToFaq()

    fun goToAdventCalendar()
    fun goToAdventOnboarding()
    fun goToAdventOfferOpener(
        offerId: String,
        logParams: AdventOfferIdLogParams,
    )

    fun goToAuth()

    fun goToNoOrderingNotification()
    fun goToOrderingCatalog()
    fun goToOrderingGeoRequest()
    fun goToOrderingDeliveryCatalog(isUnique: Boolean)
    fun goToOrderingDeliveryCatalogCategory(category: String)
    fun goToOrderingOfferDelivery(boundData: BoundData<String>)
    /**
     * restaurantId and blockId default to null. Kotlin forbids overriding functions from restating
     * defaults, so these defaults apply to every implementation. itemCoordinates is nullable but
     * has no default, so callers must always pass it, even if only null.
     */
    fun goToOrderingProduct(
        boundData: BoundData<String>,
        distributionChannel: DistributionChannel,
        restaurantType: MenuType?,
        behaviour: OrderingNavigationBehaviour,
        itemCoordinates: RectF?,
        restaurantId: String? = null,
        blockId: String? = null,
    )

    fun goToStories(stories: List<Story>, selectedStory: Story)
}
