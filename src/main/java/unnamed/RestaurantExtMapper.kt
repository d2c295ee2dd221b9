/*
 * Extracts the restaurant from restaurant info, giving null when the info itself is null.
 */
package unnamed

import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

object RestaurantExtMapper : (MopRestaurantInfo?) -> RestaurantExt? {

    override fun invoke(info: MopRestaurantInfo?): RestaurantExt? {
        return info?.restaurant
    }
}
