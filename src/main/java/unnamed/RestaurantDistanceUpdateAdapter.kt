/*
 * Supplies an UPDATE OR ABORT that sets one restaurant's distance, binding the item's id both as
 * the new restaurant_id and as the WHERE match.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.RestaurantDistance

class RestaurantDistanceUpdateAdapter(value: Int) : op4(value) {

    override fun u0(): String {
        return "UPDATE OR ABORT `restaurants` SET `restaurant_id` = ?," +
                "`distance` = ? WHERE `restaurant_id` = ?"
    }

    override fun q0(statement: qgf, item: Any?) {
        val restaurantDistance = item as RestaurantDistance
        statement.E(1, restaurantDistance.id)

        val distance = restaurantDistance.distance
        if (distance == null) {
            statement.d(2)
        } else {
            statement.a(2, distance.toDouble())
        }

        // Position 3 repeats the id, so restaurant_id is set to its own value.
        statement.E(3, restaurantDistance.id)
    }

}
