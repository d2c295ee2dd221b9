/*
 * Collects source into a CommissionCollector that wraps the lifecycle owner.
 */
package unnamed

class FlowCollectCoroutine2(private val source: FlowCollector2, private val collector: LifecycleOwner3) {

    suspend fun run() =
        source.collect(CommissionCollector(collector))
}
