/*
 * Opens offer-related screens for the ordering offers list, each as a bottom-slide overlay built
 * by a fragment factory and passed to NavigationDelegate. Restaurant selection is the only call
 * that returns data. It goes to the shared RestaurantSelectInNavigator and hands back its LiveData
 * result stream, which the caller observes for the chosen restaurant.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerFragment
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardFragment
import ru.ralnotra.android.feature.thresholdofferscard.ordering.OrderingThresholdOffersCardFragment

class OrderingOffersNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator
) : OrderingOffersNavigator {

    override fun goToOrderingOffer(
        offerId: String,
        couponType: String?,
        layoutParams: RectF?,
        from: OrderingOfferCardFromType,
        offerSelectionIds: OfferSelectionIds?,
    ) {
        // couponType is passed as the card's title and layoutParams as its titlePosition, and
        // either may be null.
        navDelegate.replaceBottomSlideOverlay(
            OrderingOfferCardFragment.create(
                offerId = offerId,
                title = couponType,
                titlePosition = layoutParams,
                from = from,
                offerSelectionIds = offerSelectionIds
            )
        )
    }

    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> =
        goToRestaurantSelect(true)

    /**
     * Fixes the second argument to false, so callers only choose isResultEvent. The public entry
     * point always passes true, and the return type is inferred from RestaurantSelectInNavigator
     * without a cast.
     */
    private fun goToRestaurantSelect(isResultEvent: Boolean) =
        restaurantSelectInNavigator.goToRestaurantSelect(isResultEvent, false)

    override fun goToOrderingLoyaltyOffer(boundOfferId: BoundData<String>, layoutParams: RectF?) {
        // The bound offer id is forwarded unchanged, together with the optional layout rectangle.
        navDelegate.replaceBottomSlideOverlay(OrderingLoyaltyOfferCardFragment.create(boundOfferId, layoutParams))
    }

    override fun goToThresholdOffersCard() {
        navDelegate.replaceBottomSlideOverlay(OrderingThresholdOffersCardFragment())
    }

    override fun goToBigfestDailyActionSelection() {
        navDelegate.replaceBottomSlideOverlay(BigfestDailyActionSelectionFragment.create())
    }

    override fun goToAdventOfferOpener(parentScreenName: String, offerIdLogParams: AdventOfferIdLogParams) {
        // parentScreenName and the log parameters are forwarded positionally to the opener
        // fragment.
        navDelegate.replaceBottomSlideOverlay(
            AdventOfferOpenerFragment.create(
                parentScreenName,
                offerIdLogParams
            )
        )
    }
}
