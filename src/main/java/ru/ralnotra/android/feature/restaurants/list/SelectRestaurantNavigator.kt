/*
 * Passes a selected restaurant, or null when none was chosen.
 */
package ru.ralnotra.android.feature.restaurants.list

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface SelectRestaurantNavigator {
    fun selectRestaurant(restaurant: RestaurantShort?)
}
