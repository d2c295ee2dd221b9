/*
 * Reports how a restaurant dialog ended: with a chosen restaurant, or closed.
 */
package ru.ralnotra.android.feature.restaurants.list

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

sealed class RestaurantDialogResult {
    class RestaurantSelected(val restaurant: RestaurantShort) : RestaurantDialogResult()
    object Closed : RestaurantDialogResult()
}
