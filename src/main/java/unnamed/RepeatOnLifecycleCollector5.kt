/*
 * Suspending block that uses repeatOnLifecycle on the fragment to collect the flow into the
 * collector through LoadProductsContinuation. Collection restarts each time the lifecycle reaches
 * minState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCollector5(
    private val owner: SpaySuccessPaymentFragment,
    private val minState: Lifecycle.State,
    private val flow: ValueFlow,
    private val collector: FlowCollector
) : SuspendLambda2()  {
    override suspend fun run() {
        val block = LoadProductsContinuation(flow, null, collector)
        owner.repeatOnLifecycle(minState, block)
    }
}
