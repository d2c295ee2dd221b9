/*
 * Supplies the UPDATE OR IGNORE statement that rewrites every column of one restaurants row and
 * binds a RestaurantEntity to it. Positions 1 to 20 bind the same fields in the same way as
 * RestaurantInsertAdapter. Position 21 binds the entity's id again as the WHERE match, so the row
 * is found by its id and its restaurant_id is set to that same value. With OR IGNORE, an update
 * that would break a constraint leaves the row as it was.
 */
package unnamed

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.restaurants.WorkingHours

class RestaurantUpdateAdapter(value: Int) : op4(value) {

    override fun u0(): String {
        return "UPDATE OR IGNORE `restaurants` SET `restaurant_id` = ?,`name` = ?," +
                "`storeId` = ?,`address` = ?,`city_id` = ?,`phone` = ?,`version_pos` = ?," +
                "`curbside_numbers` = ?,`table_numbers` = ?,`services` = ?," +
                "`ordering_services` = ?,`distance` = ?,`ordering` = ?," +
                "`ordering_delivery` = ?,`lat` = ?,`lon` = ?,`bkf_open` = ?," +
                "`bkf_close` = ?,`midnight_open` = ?,`midnight_close` = ? WHERE " +
                "`restaurant_id` = ?"
    }

    /**
     * Any change to the column list in u0() must be mirrored here: SET positions run from 1 to 20,
     * and the WHERE placeholder is 21.
     */
    override fun q0(statement: qgf, item: Any?) {
        val entity = item as RestaurantEntity

        statement.E(1, entity.id)
        statement.E(2, entity.name)

        val storeId = entity.storeId
        if (storeId == null) {
            statement.d(3)
        } else {
            statement.E(3, storeId)
        }

        statement.E(4, entity.address)

        val cityId = entity.cityId
        if (cityId == null) {
            statement.d(5)
        } else {
            statement.E(5, cityId)
        }

        val phone = entity.phone
        if (phone == null) {
            statement.d(6)
        } else {
            statement.E(6, phone)
        }

        val versionPos = entity.versionPos
        if (versionPos == null) {
            statement.d(7)
        } else {
            statement.c(7, versionPos.toLong())
        }

        // When toJson returns null, position 8 takes the null branch; table numbers below follow
        // the same rule at 9.
        val curbsideNumbers = toJson(entity.curbsideNumbers)
        if (curbsideNumbers == null) {
            statement.d(8)
        } else {
            statement.E(8, curbsideNumbers)
        }

        val tableNumbers = toJson(entity.tableNumbers)
        if (tableNumbers == null) {
            statement.d(9)
        } else {
            statement.E(9, tableNumbers)
        }

        statement.c(10, entity.services.toLong())
        statement.c(11, entity.orderingServices.toLong())

        val distance = entity.distance
        if (distance == null) {
            statement.d(12)
        } else {
            statement.a(12, distance.toDouble())
        }

        statement.c(13, (if (entity.ordering) 1 else 0).toLong())
        statement.c(14, (if (entity.orderingDelivery) 1 else 0).toLong())

        val location: Location? = entity.location
        if (location != null) {
            statement.a(15, location.latitude)
            statement.a(16, location.longitude)
        } else {
            statement.d(15)
            statement.d(16)
        }

        val breakfast: WorkingHours? = entity.breakfast
        if (breakfast != null) {
            val open = breakfast.open
            if (open == null) {
                statement.d(17)
            } else {
                statement.E(17, open)
            }

            val close = breakfast.close
            if (close == null) {
                statement.d(18)
            } else {
                statement.E(18, close)
            }
        } else {
            statement.d(17)
            statement.d(18)
        }


        // Missing midnight hours send both midnight columns through the null branch; otherwise
        // open and close are bound independently.
        val midnight: WorkingHours? = entity.midnight
        if (midnight != null) {
            val open = midnight.open
            if (open == null) {
                statement.d(19)
            } else {
                statement.E(19, open)
            }

            val close = midnight.close
            if (close == null) {
                statement.d(20)
            } else {
                statement.E(20, close)
            }
        } else {
            statement.d(19)
            statement.d(20)
        }

        // The WHERE match uses the same id bound at position 1, so this statement never moves a
        // row to a different restaurant_id.
        statement.E(21, entity.id)
    }

}
