/*
 * Accepts a selected restaurant, or null, and does nothing with it.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal object RestaurantSelectionObserver : (RestaurantShort?) -> Unit {

    override fun invoke(
        restaurant: RestaurantShort?
    ) = Unit
}
