/*
 * Navigation actions the award offers screen can request; the restaurant-select call returns a
 * LiveData through which the chosen RestaurantShort arrives wrapped in an Event.
 */
package ru.ralnotra.android.feature.offers.awards

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface AwardOffersNavigator {

    fun closeAwards()

    fun goToOffer(offerId: BoundData<String>, isAward: Boolean)

    fun goToCitySelect()

    fun goToOrderingAwards()

    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>

}
