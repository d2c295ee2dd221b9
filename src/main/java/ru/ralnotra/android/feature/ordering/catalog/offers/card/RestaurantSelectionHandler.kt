/*
 * Reacts to a restaurant being selected by triggering the view model's retry path. A null
 * selection is ignored.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal class RestaurantSelectionHandler(private val model: OrderingOfferCardViewModel) : (RestaurantShort?) -> Unit {

    override fun invoke(rs: RestaurantShort?) {
        if (rs != null) {
            model.onRetryClick()
        }
    }
}
