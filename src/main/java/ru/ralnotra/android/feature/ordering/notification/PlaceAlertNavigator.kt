/*
 * Navigation that the place alert needs on top of AlertNavigator: opening restaurant or address
 * selection, each returning LiveData that delivers the chosen item wrapped in Event.
 */
package ru.ralnotra.android.feature.ordering.notification

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.AlertNavigator

interface PlaceAlertNavigator : AlertNavigator
{
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>
    fun goToOrderingAddressSelect(): LiveData<Event<Address>>
}
