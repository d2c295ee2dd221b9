/*
 * Binds a WorkTimeEntity's id to the single placeholder of the delete, so work_times rows are
 * matched by id alone.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.WorkTimeEntity

class WorkTimeDeleteAdapter(`package`: Int) : op4(`package`) {
    override fun q0(statement: qgf, item: Any?) {
        val entity: WorkTimeEntity = item as WorkTimeEntity
        statement.c(1, entity.id)
    }

    override fun u0(): String {
        return "DELETE FROM `work_times` WHERE `id` = ?"
    }
}
