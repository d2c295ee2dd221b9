/*
 * Carries out offer-screen actions by building the matching fragment and passing it to
 * router.showNavigatorWithDefaults with fixed flags. Restaurant events are exposed from
 * restaurantSource.
 */
package unnamed

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment

class OrderingOfferNavigator(
    private val router: FragmentNavigatorProxy,
    private val restaurantSource: OverlayPresenter
) : OfferListener {

    override fun showOfferImage(boundOffer: BoundData<String>, cartRect: RectF?) {
        // The bound offer and cart rectangle are set on the fragment before the router shows it.
        OfferCardFragment().apply { this.boundOfferId = boundOffer; this.cartRect = cartRect }
            .let { router.showNavigatorWithDefaults(it, false, false, 62) }
    }

    override fun openOfferSelection(boundProduct: String, cartRect: RectF?, selectionIds: OfferSelectionIds) {
        // No second argument is given, and the last flag is 30 rather than the 62 used by the
        // other screens here.
        OrderingOfferCardFragment.newInstance(boundProduct, null, cartRect, selectionIds = selectionIds)
            .let { router.showNavigatorWithDefaults(it, false, false, 30) }
    }

    override fun refresh() {
        router.showNavigatorWithDefaults(ThresholdOffersCardViewModelProvider(), false, false, 62)
    }

    override fun clearSelection() {
        router.showNavigatorWithDefaults(BigfestDailyActionSelectionFragment(), false, false, 62)
    }

    /**
     * Only opens AdventOfferOpenerFragment with the product id and params.
     */
    override fun logAdventOffer(productId: String, params: AdventOfferIdLogParams) {
        router.showNavigatorWithDefaults(AdventOfferOpenerFragment.newInstance(productId, params), false, false, 62)
    }

    /**
     * asEventLiveData is called on every read, so keep the result instead of reading the property
     * repeatedly.
     */
    override val restaurantEvents: LiveData<Event<RestaurantShort>>
        get() = restaurantSource.asEventLiveData(true, false, false, 12)
}
