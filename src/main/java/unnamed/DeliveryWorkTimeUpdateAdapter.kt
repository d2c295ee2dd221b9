/*
 * Builds the UPDATE OR IGNORE for delivery_work_times and binds an entity twice: positions 1 to 7
 * set every column, and 8 to 10 repeat the key that finds the row.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity

class DeliveryWorkTimeUpdateAdapter(variant: Int) : AbstractCodec<DeliveryWorkTimeEntity>(variant) {

    override fun createQuery(): String {
        return "UPDATE OR IGNORE `delivery_work_times` SET `restaurant_id` = ?,`partner_code` = ?,`name` = ?,`open_h` = ?,`open_m` = ?,`close_h` = ?,`close_m` = ? WHERE `restaurant_id` = ? AND `partner_code` = ? AND `name` = ?"
    }

    override fun bind(stmt: SqlCursor, entity: DeliveryWorkTimeEntity) {
        stmt.bindString(1, entity.restaurantId)
        stmt.bindLong(2, entity.partnerCode.toLong())
        stmt.bindString(3, entity.name)
        val openDayTime = entity.openDayTime
        stmt.bindLong(4, openDayTime.h.toLong())
        stmt.bindLong(5, openDayTime.m.toLong())
        val closeDayTime = entity.closeDayTime
        stmt.bindLong(6, closeDayTime.h.toLong())
        stmt.bindLong(7, closeDayTime.m.toLong())
        // The WHERE key comes from the same entity as the new values, so an update changes only
        // the times and leaves restaurant id, partner code and name as they were.
        stmt.bindString(8, entity.restaurantId)
        stmt.bindLong(9, entity.partnerCode.toLong())
        stmt.bindString(10, entity.name)
    }
}
