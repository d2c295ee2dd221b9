/*
 * Suspending block that runs a collecting block each time the fragment's lifecycle reaches
 * minState, using repeatOnLifecycle. repeatOnLifecycle cancels that block whenever the lifecycle
 * drops below minState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleContinuation(
    private val lifecycleOwner: BnplOrderFragment,
    private val minState: Lifecycle.State,
    private val collectorBlock: ValueProvider4,
    private val owner: BnplOrderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            minState,
            RepeatingCollectBlock(collectorBlock, null, owner)
        )
    }
}
