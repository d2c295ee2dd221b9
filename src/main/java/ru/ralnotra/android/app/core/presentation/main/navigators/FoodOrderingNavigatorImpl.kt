/*
 * Routes the food-ordering prize card to offer screens. An ordering offer opens as a bottom slide
 * overlay through the navigation delegate. A plain offer is wrapped in bound data and handed to
 * the shared offer navigator. Back-press handling is not implemented here but forwarded to the
 * injected handler.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OfferInNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment

internal class FoodOrderingNavigatorImpl constructor(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val offerInNavigator: OfferInNavigator
) : FoodOrderingNavigator,
    BackPressHandler by backPressHandler {

    override fun goToOrderingOffer(offerId: String, isNew: Boolean) {
        navDelegate.replaceBottomSlideOverlay(
            // isNew is dropped: the card's create has no such parameter.
            OrderingOfferCardFragment.create(offerId = offerId)
        )
    }

    override fun goToOffer(offerId: String) {
        // The offer id travels as the data payload, with bind type NONE.
        val boundData = BoundData(
            bindType = BoundData.BindType.NONE,
            bindId = "",
            data = offerId
        )
        offerInNavigator.goToOffer(boundData, false, false)
    }

}
