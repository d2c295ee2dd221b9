/*
 * Collects the non-null-filtering flow into the collector, wrapping the collector in
 * FlowCollectorWrapper first.
 */
package unnamed

class CollectFlowJob constructor(
    private val flow: FilterNotNullFlow<Any?>,
    private val collector: FlowCollector4<Any>,
) {
    suspend fun collect() {
        flow.collect(FlowCollectorWrapper(collector))
    }
}
