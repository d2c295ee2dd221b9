/*
 * Applies a WorkSpecUpdater for the given work name inside one database transaction, then asks
 * WorkManager's schedulers to pick up work from that database.
 */
package unnamed

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl

internal class WorkDatabaseTask(
    private val holder: WorkManagerImpl,
    private val workName: String,
) : () -> Unit {

    override fun invoke() {
        val workManagerImpl: WorkManagerImpl = holder
        val workDatabase = workManagerImpl.workDatabase
        val workSpecUpdater = WorkSpecUpdater(workDatabase, workName, workManagerImpl)
        workDatabase.runInTransaction(workSpecUpdater)
        // Scheduling runs after the transaction has finished, so schedulers read the updated
        // specs.
        Schedulers.schedule(
            workManagerImpl.configuration,
            workDatabase,
            workManagerImpl.schedulers
        )
    }

}
