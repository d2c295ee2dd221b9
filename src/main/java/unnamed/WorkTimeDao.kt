/*
 * Implements WorkTimeRepository for the work_times table. Each method wraps this DAO and the list
 * in a callable and hands it to d85.d together with database, false and true. The three statement
 * adapters are created once per DAO and reused.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.WorkTimeEntity

class WorkTimeDao(val database: ibf) : WorkTimeRepository {
    val insertAdapter: WorkTimeInsertAdapter = WorkTimeInsertAdapter()
    val deleteAdapter: WorkTimeDeleteAdapter = WorkTimeDeleteAdapter(15)
    val updateAdapter: WorkTimeUpdateAdapter = WorkTimeUpdateAdapter(15)

    override suspend fun insertWorkTimes(list: List<WorkTimeEntity>): Any? {
        // The list is copied into an ArrayList, so any List may be passed.
        return d85.d(InsertCallable(2, this, ArrayList(list)), database, false, true)
    }

    /**
     * Unlike the insert, the list is passed as is, without a copy.
     */
    override suspend fun deleteWorkTimes(list: List<WorkTimeEntity>): Any? {
        return d85.d(ListAction(1, this, list), database, false, true)
    }

    override suspend fun updateWorkTimes(list: List<WorkTimeEntity>): Any? {
        return d85.d(LogLevel(2, this, list), database, false, true)
    }
}
