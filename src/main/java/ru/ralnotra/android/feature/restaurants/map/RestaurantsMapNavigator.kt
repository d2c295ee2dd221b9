package ru.ralnotra.android.feature.restaurants.map

import ru.ralnotra.android.common.coupling.BackPressHandler

/**
 * Contains methods for internal navigation between [MapFragment] child fragments
 */
interface RestaurantsMapNavigator : BackPressHandler {

    /**
     * Shows the list overlay, unwinding any restaurant or filters screens stacked above it.
     */
    fun goToRestaurantsList()

    fun goToRestaurant(restaurantId: String)

}
