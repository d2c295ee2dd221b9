/*
 * Builds a DELETE on delivery_work_times and binds an entity's key columns, which are restaurant
 * id, partner code and name, so the matching row is removed.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity

class DeliveryWorkTimeDeleteAdapter(variant: Int) : AbstractCodec<DeliveryWorkTimeEntity>(variant) {

    override fun createQuery(): String {
        return "DELETE FROM `delivery_work_times` WHERE `restaurant_id` = ? AND `partner_code` = ? AND `name` = ?"
    }

    override fun bind(stmt: SqlCursor, entity: DeliveryWorkTimeEntity) {
        stmt.bindString(1, entity.restaurantId)
        stmt.bindLong(2, entity.partnerCode.toLong())
        stmt.bindString(3, entity.name)
    }
}
