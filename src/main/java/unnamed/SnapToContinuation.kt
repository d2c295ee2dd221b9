/*
 * Builds the block that snaps a seekable transition straight to a target. It ends running
 * animations, clears the frame time and fraction, and picks a marker: -4 if the target already
 * equals the target state, -5 if it equals the current state, otherwise -3. It then sets the
 * target with zero play time and ends the transition.
 */
package unnamed

// Body of the seekable transition's snapTo: jumps straight to [targetState].
fun snapToBlock(
        state: SeekableState<Any>,
        transition: TransitionRunner<Any>,
        targetState: Any,
): suspend () -> Unit = {
    SeekableState.Companion
    state.endAnimations()
    val currentStateHolder = state.currentStateHolder
    state.lastFrameTimeNanos = Long.MIN_VALUE
    state.setFraction(0.0f)
    val value = state.targetStateHolder.value
    val fraction = if (targetState == value) {
        -4.0f
    } else if (targetState == currentStateHolder.value) {
        -5.0f
    } else {
        -3.0f
    }
    transition.updateTarget(targetState)
    transition.setPlayTimeNanos(0L)
    currentStateHolder.value = targetState
    state.setFraction(0.0f)
    state.setTargetState(targetState)
    transition.resetAnimationFraction(fraction)
    if (fraction == -3.0f) {
        // Only the -3 case, a target matching neither held state, suspends until composition
        // before the transition ends.
        SeekableState.awaitComposition(state)
    }
    transition.onTransitionEnd()
}
