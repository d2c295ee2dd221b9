/*
 * Supplies SQL that deletes one metros row by id, and binds the metro entity's id as its single
 * parameter.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.MetroEntity

class MetroDeleteAdapter(i: Int) : AbstractCodec(i) {
    override fun getTypeName(): String =
        "DELETE FROM `metros` WHERE `id` = ?"

    override fun writeElement(statement: SqlCursor, value: Any) {
        val entity = value as MetroEntity
        statement.bindLong(1, entity.id)
    }
}
