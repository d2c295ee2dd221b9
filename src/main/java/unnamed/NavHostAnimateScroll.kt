/*
 * Coroutine action that moves a nav-host animation state holder by targetFraction. A positive
 * fraction seeks the holder to that fraction toward its current target state. Exactly zero snaps
 * to target under the holder's mutex, and a negative fraction does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NavHostAnimateScroll(
    private val targetFraction: Float,
    private val stateHolder: AnimationStateHolder<NavDestinationKey>,
    private val target: NavDestinationKey,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (this.targetFraction > 0.0f) {
            this.stateHolder.seekTo(this.targetFraction, this.stateHolder.targetState.value)
        }
        if (this.targetFraction == 0.0f) {
            // Without a transition on the holder, the zero case does nothing.
            this.stateHolder.transition?.let { animationSnapRunner ->
                val snapshotStateObserver = this.stateHolder.targetState
                val navHostKey = this.stateHolder.currentState.value
                // The snap is skipped only when both the current state and the target state
                // already equal target.
                if (navHostKey != this.target || snapshotStateObserver.value != this.target) {
                    val snapBlock = SnapToTargetContinuation(null, this.stateHolder, animationSnapRunner, this.target)
                    val mutex = this.stateHolder.mutex
                    ScopedStateHolder.runWithScope(mutex, snapBlock)
                }
            }
        }
    }
}
