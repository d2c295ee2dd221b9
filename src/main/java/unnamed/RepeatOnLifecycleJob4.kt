/*
 * Builds a suspend block from stateFlow and collector through an external function. It runs the
 * block with repeatOnLifecycle, which starts it each time lifecycleOwner reaches minState and
 * cancels it below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class RepeatOnLifecycleJob4(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val stateFlow: FilterNotNullFlow,
    private val collector: FlowCollector3) {

    suspend fun run() {
        val block = ru.evtatia.sdk.auth.qrAuth.failure.presentation.b(stateFlow, null, collector)
        lifecycleOwner.repeatOnLifecycle(
            minState, block as suspend CoroutineScope.() -> Unit
        )
    }
}
