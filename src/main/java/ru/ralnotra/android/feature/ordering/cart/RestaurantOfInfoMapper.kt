/*
 * Extracts the restaurant from restaurant info; a null info, or one without a restaurant, yields
 * null.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

internal object RestaurantOfInfoMapper :
    (MopRestaurantInfo?) -> RestaurantExt? {

    override fun invoke(
        mopRestaurantInfo: MopRestaurantInfo?
    ) = mopRestaurantInfo?.restaurant
}
