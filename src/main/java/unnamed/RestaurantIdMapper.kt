/*
 * Maps restaurant info to its restaurant id, giving null for null input.
 */
package unnamed

import ru.ralnotra.android.common.model.MopRestaurantInfo

object RestaurantIdMapper : Function1<MopRestaurantInfo?, RestaurantId?> {
    override fun invoke(p1: MopRestaurantInfo?): RestaurantId? {
        return p1?.restaurant
    }
}
