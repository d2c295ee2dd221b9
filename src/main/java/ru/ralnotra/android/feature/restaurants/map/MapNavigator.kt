package ru.ralnotra.android.feature.restaurants.map

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantNavigator

/**
 * Contains methods for dominant [MapFragment] to navigateTo the other fragments
 */
interface MapNavigator : MapRestaurantsNavigator, RestaurantNavigator, BackPressHandler {

    /**
     * Emits whether an overlay fragment is currently shown over the map, so the host can react to
     * changes.
     */
    fun isOverlayVisible(): LiveData<Boolean>

}
