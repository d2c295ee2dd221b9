/*
 * Streams sets of changed table names to a collector. It first syncs the tracker's triggers inside
 * a transaction context, then maps the tracker's version flow through TableChangeCollector until
 * collection ends.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TableInvalidationFlow(private val tracker: TriggerBasedInvalidationTracker, private val tableIds: IntArray, private val tableNames: Array<String>) {
    suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Triggers are only synced when the observed tables changed
        if (tracker.tableStates.startSync(tableIds)) {
            val database = tracker.database
            val transactionContext = createTransactionContext(database, false)
            withContext(transactionContext) {
                tracker.syncTriggers()
            }
        }
        try {
            // A fresh ref for each collect call means each collector's first emission lists all
            // its tables.
            val lastInvalidation = Ref.ObjectRef<IntArray?>()
            val changeCollector = TableChangeCollector(lastInvalidation, collector, tableNames, tableIds)
            tracker.tableVersionFlow.collect(changeCollector)
        } finally {
            // stopSync runs whenever collection ends, including on cancellation, whether or not
            // startSync returned true.
            tracker.tableStates.stopSync(tableIds)
        }
    }
}
