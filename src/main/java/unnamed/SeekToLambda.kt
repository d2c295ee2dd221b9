/*
 * Seeks a transition animation to a given fraction. When the two states differ, it cancels any
 * running seek and restarts the animation from fromState at time zero. When they match, it clears
 * the pending seek and stops early if the transition is already there. It then applies the
 * fraction, either drives frames or resets the start time, and waits for the seek to finish.
 */
package unnamed

class SeekToLambda(private val fromState: Any?, private val toState: Any?, private val transitionState: AnimationStateHolder<Any?>, private val animation: AnimationTransitionState<Any?>, private val fraction: Float) {
    suspend fun seekTo() = ScopeUtils.withScope {
        if (fromState != toState) {
            transitionState.cancelRunningSeek()
        } else {
            transitionState.pendingSeek = null
            if (transitionState.currentState.value == fromState) {
                return@withScope
            }
        }
        val newSeek = fromState == toState
        if (!newSeek) {
            animation.setValue(fromState)
            animation.setTimeNanos(0)
            transitionState.targetState.value = fromState
            animation.setFraction(fraction)
        }
        transitionState.updateFraction(fraction)
        if (transitionState.frameClock.isRunning()) {
            CoroutineHelpers.launch(this, null, null, {
                transitionState.awaitFrames()
            }, 3)
        } else {
            transitionState.startTimeNanos = Long.MIN_VALUE
        }
        transitionState.awaitSeekCompletion()
        transitionState.finishSeek()
    }
}
