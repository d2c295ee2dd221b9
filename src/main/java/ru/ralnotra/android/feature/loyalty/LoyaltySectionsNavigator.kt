/*
 * Navigation contract for the loyalty sections screen that extends RateNavigator and
 * BackPressHandler. Restaurant selection returns its answer through LiveData of an Event holding a
 * nullable RestaurantShort.
 */
package ru.ralnotra.android.feature.loyalty

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.rate.shared.RateNavigator

interface LoyaltySectionsNavigator : RateNavigator, BackPressHandler {
    fun goBack()
    fun goToLoyaltySection(data: BoundData<String>)
    fun goToLoyaltyOffer(data: BoundData<String>)
    fun goToRestaurantSelect(): LiveData<Event<RestaurantShort?>>
    fun goToPushSettings()
}
