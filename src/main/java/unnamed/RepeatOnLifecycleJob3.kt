/*
 * Runs a SetBigfestSpinStatusContinuation block through repeatOnLifecycle, which starts it
 * whenever the fragment's lifecycle reaches minState and cancels it when the lifecycle falls below
 * that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleJob3 constructor(
    private val lifecycleOwner: SpayDivaricationFragment,
    private val minState: Lifecycle.State,
    private val flow: ObservedFlow<Any?>,
    private val scope: SpayDivaricationFragment,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(
            minState,
            SetBigfestSpinStatusContinuation(flow, null, scope)
        )
    }
}
