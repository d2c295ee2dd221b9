/*
 * Ignores each restaurant it is given, so observing with it triggers no work.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal object RestaurantObserver : ((RestaurantShort?) -> Unit) {

    override fun invoke(@Suppress("UNUSED_PARAMETER") restaurant: RestaurantShort?) {
        // do nothing
    }

}
