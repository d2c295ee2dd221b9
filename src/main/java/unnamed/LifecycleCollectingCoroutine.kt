/*
 * run wraps the collector and flow into a FetchContinuation2 and passes it to repeatOnLifecycle on
 * the fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs the inner coroutine each time the lifecycle reaches minState
class LifecycleCollectingCoroutine(
    private val lifecycleOwner: PhoneNumberFragment,
    private val minState: Lifecycle.State,
    private val collector: ValueProvider4<Any?>,
    private val flow: PhoneNumberFragment
) {
    suspend fun run() {
        val innerCoroutine = FetchContinuation2(collector, null, flow)
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so run does not return
        // before then.
        lifecycleOwner.repeatOnLifecycle(minState, innerCoroutine)
    }
}
