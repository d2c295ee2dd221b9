/*
 * Wraps the downstream collector in a TakeWhileCollector with stopper and collects upstream
 * through that wrapper. The wrapper instance is what an abort's owner is compared against, by
 * identity.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow(
    upstream: MutableStateHolder,
    @JvmField val stopper: NotUnavailablePredicate
) : ValueFlow {

    @JvmField
    val upstream: ValueFlow = upstream

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wrapper = TakeWhileCollector(stopper, collector)

        try {
            upstream.collect(wrapper)
        } catch (signal: FlowAbortedException) {
            // only the abort raised by this collector ends the flow quietly
            if (signal.owner !== wrapper) throw signal
        }
    }
}
