/*
 * Runs a collector under repeatOnLifecycle at minState and uses caseIndex to choose the types.
 * Case 0 uses a ComponentHost owner with an ObserverBlock. Any other value uses a ViewHost owner
 * with a ViewObserverBlock.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class RepeatOnLifecycleRunner(val owner: LifecycleOwner, val minState: Lifecycle.State, val block: FlowCollector4, val observer: CollectorTarget, val caseIndex: Int) {
    suspend fun invoke(factory: CoroutineScope?): Any? {
        if (this.caseIndex != 0) {
            val owner = this.owner as ViewHost
            // owner and observer are cast here, so they must match caseIndex or a
            // ClassCastException is thrown.
            owner.repeatOnLifecycle(this.minState, ViewObserverBlock(this.block, null, this.observer as ViewTarget))
        } else {
            val owner = this.owner as ComponentHost
            owner.repeatOnLifecycle(this.minState, ObserverBlock(this.block, null, this.observer as ComponentTarget))
        }
        return Unit
    }
}
