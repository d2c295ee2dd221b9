/*
 * Passes on upstream values that are at least threshold and drops the rest; e.g. threshold 3 lets
 * 3 and 5 through but not 2. Each collect starts a fresh upstream collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThresholdFilterFlow(upstream: ValueFlow<Int>, private val threshold: Int) : Flow<Int> {

    private val upstream: Flow<Int> = upstream

    public override suspend fun collect(flowCollector: FlowCollector<Int>) {
        upstream.collect(
            object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    if (value >= threshold) {
                        flowCollector.emit(value)
                    }
                }
            }
        )
    }
}
