/*
 * Declares the callbacks an offers screen uses: exposing restaurant events as LiveData,
 * refreshing, opening or clearing an offer selection with optional image bounds, logging advent
 * offers and showing an offer image.
 */
package unnamed

import android.graphics.RectF

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface OfferListener {

    fun getRestaurantEvents(): LiveData<Event<RestaurantShort>>

    fun refresh()

    fun openOfferSelection(id: String, img: RectF?, offer: OfferSelectionIds)

    fun clearSelection()

    fun logAdventOffer(id: String, params: AdventOfferIdLogParams)

    fun showOfferImage(offer: BoundData<String>, image: RectF?)
}
