/*
 * Function object returning a ComparableRestaurant's key string unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant

object RestaurantKeyExtractor : Function1<ComparableRestaurant, String> {
    override fun invoke(p1: ComparableRestaurant): String {
        return p1.key
    }
}
