/*
 * Rewrites a work_times row from a WorkTimeEntity. Positions 1 to 7 bind the same fields as the
 * insert, and position 8 chooses the row.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.WorkTimeEntity

class WorkTimeUpdateAdapter(`package`: Int) : op4(`package`) {
    override fun q0(statement: qgf, item: Any?) {
        val entity: WorkTimeEntity = item as WorkTimeEntity
        statement.c(1, entity.id)
        statement.c(2, entity.hallId)
        statement.E(3, entity.name)
        val openDayTime: DayTime = entity.openDayTime
        statement.c(4, openDayTime.h.toLong())
        statement.c(5, openDayTime.m.toLong())
        val closeDayTime: DayTime = entity.closeDayTime
        statement.c(6, closeDayTime.h.toLong())
        statement.c(7, closeDayTime.m.toLong())
        // The id is bound a second time for the WHERE clause, so the entity's own id both finds
        // the row and is written back to it.
        statement.c(8, entity.id)
    }

    override fun u0(): String {
        // OR IGNORE makes a row whose new values break a constraint stay unchanged instead of
        // aborting the statement.
        return "UPDATE OR IGNORE `work_times` SET `id` = ?,`hall_id` = ?,`name` = ?,`open_h` = ?,`open_m` = ?,`close_h` = ?,`close_m` = ? WHERE `id` = ?"
    }
}
