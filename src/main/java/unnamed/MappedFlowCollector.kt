/*
 * Each upstream set triggers one execute call on the shared database and context, and that call's
 * result is emitted downstream; the set's contents are not read.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<R>(
    private val downstream: FlowCollector<R>,
    private val database: WorkDatabase_Impl,
    private val context: TransactionContext
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        val result = execute(context, database, true, false)
        downstream.emit(result)
    }
}
