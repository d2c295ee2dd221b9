/*
 * Builds the INSERT OR IGNORE for delivery_work_times and binds the seven columns of one entity,
 * so a row that clashes with an existing key is skipped instead of failing.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity

class DeliveryWorkTimeInsertAdapter : BaseRepositoryAdapter<DeliveryWorkTimeEntity>() {

    override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `delivery_work_times` (`restaurant_id`,`partner_code`,`name`,`open_h`,`open_m`,`close_h`,`close_m`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(stmt: SqlCursor, entity: DeliveryWorkTimeEntity) {
        stmt.bindString(1, entity.restaurantId)
        stmt.bindLong(2, entity.partnerCode.toLong())
        stmt.bindString(3, entity.name)
        // Opening and closing times are split into hour and minute columns, so 9:30 binds 9 and 30
        // to positions 4 and 5.
        val openDayTime = entity.openDayTime
        stmt.bindLong(4, openDayTime.h.toLong())
        stmt.bindLong(5, openDayTime.m.toLong())
        val closeDayTime = entity.closeDayTime
        stmt.bindLong(6, closeDayTime.h.toLong())
        stmt.bindLong(7, closeDayTime.m.toLong())
    }
}
