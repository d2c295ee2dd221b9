/*
 * Pipes the source's block-data LiveData, converted to a Flow, into the given collector.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class BlockDataFlatMapper(private val source: OrderedDataSource, private val flag: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: kotlin.Boolean
    ) {
        collector.emitAll(source.blockData(flag).asFlow())
    }
}
