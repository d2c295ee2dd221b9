/*
 * When invoked, this suspend function object runs a SuspendActionLambda built from block and flow
 * under lifecycleOwner.repeatOnLifecycle. That call starts it each time the lifecycle reaches
 * minState, cancels it when the lifecycle drops below, and suspends until the lifecycle is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleCoroutine12(
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val block: FlowCollector2,
    val flow: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState, block = SuspendActionLambda(block, null, flow, 1))
    }
}
