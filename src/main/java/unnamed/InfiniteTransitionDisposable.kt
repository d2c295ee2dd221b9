/*
 * Disposable effect result that, on dispose, removes its listener from the owner's pending
 * animations.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class InfiniteTransitionDisposable(
    val owner: InfiniteTransitionHolder,
    val listener: InfiniteTransitionHolder.AnimatedValue<*, *>
) : DisposableEffectResult {

    override fun dispose() {
        owner.pendingAnimations.remove(listener)
    }
}
