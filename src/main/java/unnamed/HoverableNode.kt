/*
 * Pointer modifier node that reports hover start and end to interactionSource, keeping at most one
 * active hover interaction. Main-pass events with action 4 or 5 launch coroutines in the node's
 * scope that emit an enter, or an exit wrapping the stored interaction. Reset and detach release a
 * pending hover without suspending.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class HoverableNode : Modifier.Node(), PointerInputRequester {
    /**
     * Must be assigned before the first pointer enter reaches this node.
     */
    lateinit var interactionSource: ContentFetcher
    private var hoverInteraction: HoverEnterTarget? = null

    private suspend fun emitEnter() {
        // Repeated enter events are ignored while a hover is active, so each enter gets at most
        // one matching exit.
        if (hoverInteraction == null) {
            val interaction = HoverEnterTarget()
            interactionSource.fetchData(interaction)
            hoverInteraction = interaction
        }
    }

    private suspend fun emitExit() {
        hoverInteraction?.let { oldValue ->
            val interaction = DelegatingHolder(oldValue)
            interactionSource.fetchData(interaction)
            hoverInteraction = null
        }
    }

    override fun onPointerEvent(
        event: PointerInputState,
        pass: PointerEventPass,
        bounds: Long
    ) {
        if (pass == PointerEventPass.Main) {
            // 4 — указатель вошёл, 5 — указатель вышел
            when (event.pointerAction) {
                4 -> coroutineScope.launch { emitEnter() }
                5 -> coroutineScope.launch { emitExit() }
            }
        }
    }

    override fun onReset() {
        clearHover()
    }

    private fun clearHover() {
        // Uses the non-suspending isAvailable instead of fetchData, since onReset and onDetach are
        // not suspend functions.
        hoverInteraction?.let { oldValue ->
            val interaction = DelegatingHolder(oldValue)
            interactionSource.isAvailable(interaction)
            hoverInteraction = null
        }
    }

    override fun onDetach() {
        clearHover()
    }

}
