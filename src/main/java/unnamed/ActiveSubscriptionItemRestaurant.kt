/*
 * Wraps a RestaurantShort as an IDetail item whose id comes from the restaurant, and bases
 * equality and hashing on both the restaurant and that id.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class ActiveSubscriptionItemRestaurant(
    val restaurant: RestaurantShort
) : IDetail {

    override val id = restaurant.id

    /**
     * Computed once at construction, so it relies on id being declared and set above, and it does
     * not change afterwards.
     */
    override val contentHash: Int = hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveSubscriptionItemRestaurant) return false

        if (restaurant != other.restaurant) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restaurant.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActiveSubscriptionItemRestaurant(restaurant=$restaurant, id=$id)"
    }
}
