/*
 * Cleans up a floating toolbar when a Compose disposable effect leaves. It cancels pending
 * repositioning, resets toolbar state, and finishes and clears the action mode.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class ActionModeDisposer(private val owner: FloatingToolbarController) : DisposableEffectResult {

    override fun dispose() {
        with(owner) {
            toolbarState.invalidatePositionJob?.cancel()
            toolbarState.reset()
            actionMode?.finish()
            actionMode = null
        }
    }
}
