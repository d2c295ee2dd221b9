/*
 * Navigation contract for the map list screen, extending BackPressHandler with filter and
 * restaurant destinations.
 */
package ru.ralnotra.android.feature.restaurants.map.list

import ru.ralnotra.android.common.coupling.BackPressHandler

interface RestaurantsMapListNavigator : BackPressHandler {

    fun goToFilters()

    fun goToRestaurant(restaurantId: String)
}
