/*
 * Joins the shared map and list navigators, adding a jump to the list and a local back step that
 * returns a Boolean.
 */
package ru.ralnotra.android.feature.restaurants.list

import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsNavigator

internal interface LocalNavigator : MapRestaurantsNavigator, AvailableRestaurantsListNavigator {

    fun goToRestaurantsList(isAnimated: Boolean = false)

    fun goLocalBack(): Boolean
}
