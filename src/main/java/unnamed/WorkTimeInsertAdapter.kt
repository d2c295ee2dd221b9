/*
 * Writes a WorkTimeEntity into work_times, binding its fields in the order of the column list.
 * Each DayTime is split into an hour column and a minute column.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.WorkTimeEntity

class WorkTimeInsertAdapter : kt8() {
    override fun r(statement: qgf, item: Any?) {
        val entity: WorkTimeEntity = item as WorkTimeEntity
        statement.c(1, entity.id)
        statement.c(2, entity.hallId)
        statement.E(3, entity.name)
        val openDayTime: DayTime = entity.openDayTime
        // Hour and minute are widened to Long, because positions 4 to 7 are bound through the same
        // c call as the ids.
        statement.c(4, openDayTime.h.toLong())
        statement.c(5, openDayTime.m.toLong())
        val closeDayTime: DayTime = entity.closeDayTime
        statement.c(6, closeDayTime.h.toLong())
        statement.c(7, closeDayTime.m.toLong())
    }

    override fun t(): String {
        // nullif binds NULL in place of an id of 0. OR IGNORE skips a row that breaks a constraint
        // instead of failing the insert.
        return "INSERT OR IGNORE INTO `work_times` (`id`,`hall_id`,`name`,`open_h`,`open_m`,`close_h`,`close_m`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    }
}
