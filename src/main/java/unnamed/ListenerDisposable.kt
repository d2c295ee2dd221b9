/*
 * Dispose hook that removes an entry's listener from the shared transition state.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class ListenerDisposable(
    private val state: AnimationTransitionState,
    private val entry: AnimationTransitionState.Entry,
) : DisposableEffectResult {
    override fun dispose() {
        // A null current state means nothing is removed, while a non-null value that is not
        // Current makes the cast throw.
        val result = entry.currentState.value as AnimationTransitionState.Entry.Current?
        if (result != null) {
            val martId = result.getMartId()
            state.listeners.remove(martId)
        }
    }
}
