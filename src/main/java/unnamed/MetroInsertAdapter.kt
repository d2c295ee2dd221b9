/*
 * Supplies an insert for the metros table and binds the metro entity's five fields to the
 * placeholders in column order.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.MetroEntity

class MetroInsertAdapter : BaseRepositoryAdapter() {
    override fun getTableName(): String =
        "INSERT OR IGNORE INTO `metros` (`id`,`restaurant_id`,`name`,`color`,`distance`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bindStatementArgument(statement: SqlCursor, value: Any) {
        val entity = value as MetroEntity
        // nullif(?, 0) sends an id of 0 to the id column as NULL, while another id, such as 42, is
        // stored unchanged.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.restaurantId)
        statement.bindString(3, entity.name)
        statement.bindLong(4, entity.color)
        statement.bindLong(5, entity.distance)
    }
}
