/*
 * Each time owner reaches minState, block() is called anew and its result is passed to
 * flow.collect; repeatOnLifecycle cancels that run when the lifecycle falls below minState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeater(
    private val owner: SpayOrderFragment,
    private val minState: Lifecycle.State,
    private val block: ValueProvider4,
    private val flow: FlowCollector4,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(minState) {
            flow.collect(block())
        }
    }
}
