package unnamed

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a fresh query result for every value the upstream [flow] emits.
 */
class MappedFlow(
    private val flow: Flow<Set<String>>,
    private val database: WorkDatabase_Impl,
    private val context: TransactionContext
) : Flow<Any?> {

    /**
     * Cold flow: each collect starts its own upstream collection with a fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(MappedFlowCollector(collector, database, context))
    }
}
