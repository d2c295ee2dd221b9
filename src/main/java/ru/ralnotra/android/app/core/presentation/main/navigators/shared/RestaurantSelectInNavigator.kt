/*
 * Contract for opening restaurant selection, where the chosen restaurant comes back through the
 * returned LiveData, wrapped in Event, instead of as a direct return value.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface RestaurantSelectInNavigator {

    fun goToRestaurantSelect(
        showAll: Boolean,
        addToStack: Boolean,
        forceOverlay: Boolean = false,
    ): LiveData<Event<RestaurantShort>>
}
