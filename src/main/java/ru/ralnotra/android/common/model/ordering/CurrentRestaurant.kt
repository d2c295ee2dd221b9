/*
 * Either no restaurant is selected, or one RestaurantExt is held as selected.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

sealed class CurrentRestaurant {

    object NotSelected : CurrentRestaurant()
    data class SelectedRestaurant(val restaurant: RestaurantExt) : CurrentRestaurant()
}
