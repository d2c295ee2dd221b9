/*
 * Wraps transform and the LifecycleHost in a FlowCollectionCoroutine and hands it to
 * repeatOnLifecycle, which starts the block whenever the owner reaches state and cancels it when
 * the owner falls below state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner

class RepeatOnLifecycleContinuation2(
  private val context: LifecycleOwner,
  private val state: Lifecycle.State,
  private val transform: ValueProvider4,
  private val flow: LifecycleHost,
) {
  suspend fun run() {
    val collectionCoroutine = FlowCollectionCoroutine(
      block = this.transform,
      flow = null,
      flowCoroutine = this.flow
    )
    this.context.repeatOnLifecycle(
      state = this.state,
      block = collectionCoroutine
    )
  }
}
