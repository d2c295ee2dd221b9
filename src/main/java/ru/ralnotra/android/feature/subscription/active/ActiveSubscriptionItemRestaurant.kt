/*
 * Wraps a restaurant as a detail item whose id defaults to the restaurant's own id.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

data class ActiveSubscriptionItemRestaurant(
    val restaurant: RestaurantShort,
    override val id: String = restaurant.id

) : IDetail {
    override val contentHash = hashCode()
}
