/*
 * Map navigation that can also open a restaurant by id, with stampCode off unless given.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

interface MapRestaurantsNavigator : MapNavigator {

    fun goToRestaurant(restaurantId: String, stampCode: Boolean = false)
}
