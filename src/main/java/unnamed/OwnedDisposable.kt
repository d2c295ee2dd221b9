/*
 * On dispose, closes the owner's current state value if one is set.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class OwnedDisposable(val owner: StateOwner) : DisposableEffectResult {
    override fun dispose() {
        owner.state.value?.close()
    }
}
