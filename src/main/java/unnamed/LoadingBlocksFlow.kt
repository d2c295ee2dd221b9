/*
 * Works as a flow that maps each item emitted by the ResultFilterFlow owner to a StartDataItem
 * through ResultToStateMapper, always with the same OrderedDataSource; each collect call collects
 * the owner again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingBlocksFlow(
    private val owner: ResultFilterFlow,
    private val blocksContext: OrderedDataSource
) : Flow<StartDataItem> {

    override suspend fun collect(collector: FlowCollector<StartDataItem>) {
        owner.collect { source ->
            collector.emit(
                ResultToStateMapper.toState(
                    source = source,
                    orderedDataSource = blocksContext
                )
            )
        }
    }
}
