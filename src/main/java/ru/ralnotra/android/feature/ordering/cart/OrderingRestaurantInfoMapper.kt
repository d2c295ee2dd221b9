/*
 * Wraps a non-null restaurant extension in MopRestaurantInfo.InRestaurant; a null extension maps
 * to null.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

object OrderingRestaurantInfoMapper :
    (RestaurantExt?) -> MopRestaurantInfo.InRestaurant? {

    override fun invoke(extension: RestaurantExt?) = extension?.let {
        MopRestaurantInfo.InRestaurant(extension)
    }
}
