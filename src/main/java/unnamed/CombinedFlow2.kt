/*
 * Combines item flows into a flow of lists, filling a nullable array sized to the flow count and
 * emitting it wrapped as a List.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CombinedFlow2(
    private val flows: Array<ValueFlow<StartDataItem>>
) : ValueFlow<List<StartDataItem>> {

    override suspend fun collect(collector: FlowCollector<List<StartDataItem>>) {
        collector.combineInternal(
                flows,
                emptyArrayFactory = { arrayOfNulls<StartDataItem>(flows.size) },
                transformer = { emit(it.asList()) }
        )
    }

}
