/*
 * A selector whose kind picks what it reads from its argument: kind 0 returns a restaurant's
 * distance, any other kind an annotated holder's annotated value.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant

class RestaurantSelector(
    val kind: Int,
) : Function1<Any, Any?> {
    override operator fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                // An argument of another type throws ClassCastException.
                val restaurant = p1 as ComparableRestaurant
                return restaurant.distance()
            }

            else -> {
                val holder = p1 as AnnotatedHolder
                val annotated = holder.annotated()
                return annotated
            }
        }
    }

    companion object {

        @JvmField
        val DISTANCE = RestaurantSelector(0)

        @JvmField
        val ANNOTATED = RestaurantSelector(1)
    }
}
