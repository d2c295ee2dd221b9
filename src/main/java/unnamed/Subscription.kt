/*
 * Plain data holder: an id, product options, and an optional type and restaurant list.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

data class Subscription(
    val id : String,
    val options : List<SubscriptionProduct>,
    val type : String?,
    val restaurants: List<RestaurantShort>?
)
