/*
 * Supplies an update that rewrites every column of one metros row and binds the metro entity's
 * fields to it.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.MetroEntity

class MetroUpdateAdapter(i: Int) : AbstractCodec(i) {
    override fun getTypeName(): String =
        "UPDATE OR IGNORE `metros` SET `id` = ?,`restaurant_id` = ?,`name` = ?,`color` = ?,`distance` = ? WHERE `id` = ?"

    override fun writeElement(statement: SqlCursor, value: Any) {
        val entity = value as MetroEntity
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.restaurantId)
        statement.bindString(3, entity.name)
        statement.bindLong(4, entity.color)
        statement.bindLong(5, entity.distance)
        // Parameter 6 fills the WHERE clause, and binding the same id as parameter 1 leaves the
        // row's key unchanged.
        statement.bindLong(6, entity.id)
    }
}
