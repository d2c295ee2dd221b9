/*
 * When the effect is disposed, cancels the owner's cancellable with a null cause, if one is set.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class SessionDisposable(
    val owner: LoadingStateHolder
) : DisposableEffectResult {
    override fun dispose() {
        owner.cancellable?.cancel(null)
    }
}
