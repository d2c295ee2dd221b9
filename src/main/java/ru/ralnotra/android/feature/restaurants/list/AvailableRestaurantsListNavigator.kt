/*
 * Combines restaurant selection, back-press handling and details navigation for the restaurant
 * list.
 */
package ru.ralnotra.android.feature.restaurants.list

import ru.ralnotra.android.common.coupling.BackPressHandler

interface AvailableRestaurantsListNavigator : SelectRestaurantNavigator, BackPressHandler, AvailableRestaurantDetailsNavigator {
}
