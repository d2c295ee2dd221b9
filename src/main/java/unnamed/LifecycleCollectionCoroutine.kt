/*
 * Wraps lifecycle-bound flow collection as a suspend lambda. On invoke it calls repeatOnLifecycle,
 * which runs a FlowCollectSuspendBlock built from the flow each time the owner reaches minState
 * and cancels it when the owner falls below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectionCoroutine(
    private val lifecycleOwner: SpayOrderFragment,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val collectorOwner: SpayOrderFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            minState,
            FlowCollectSuspendBlock(
                flow,
                null,
                collectorOwner
            )
        )
    }
}
