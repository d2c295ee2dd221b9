/*
 * Reads the store id from an optional RestaurantExt; a null wrapper or a null restaurant inside it
 * gives null.
 */
package ru.ralnotra.android.domain.ordering.cart

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

private object RestaurantStoreIdMapper : (RestaurantExt?) -> String? {
    override fun invoke(restaurantExt: RestaurantExt?): String? {
        return restaurantExt?.restaurant?.storeId
    }
}
