/*
 * Supplies the SQL and binding that delete one restaurants row, matched on restaurant_id from the
 * entity's id.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.RestaurantEntity

class RestaurantDeleteAdapter(value: Int) : op4(value) {

    override fun u0(): String {
        return "DELETE FROM `restaurants` WHERE `restaurant_id` = ?"
    }

    override fun q0(statement: qgf, item: Any?) {
        val entity = item as RestaurantEntity
        statement.E(1, entity.id)
    }

}
