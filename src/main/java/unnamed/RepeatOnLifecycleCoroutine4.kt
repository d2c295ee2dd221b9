/*
 * Runs a RepeatBlock built from block and collector each time owner reaches at least minState, and
 * cancels it when owner drops below that state. run suspends until owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleCoroutine4(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val block: FlowCollector2,
    private val collector: LifecycleOwner
) {
    suspend fun run() = owner.repeatOnLifecycle(minState, RepeatBlock(block, null, collector))
}
