/*
 * Coroutine action that settles a nav-host animation. When the current state is not target, it
 * snaps there under the holder's mutex. When the current state already is target, it animates the
 * holder's fraction from its present value down to zero, with AnimationBlock passed as the
 * animation block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NavHostSwipeAnimation(
    private val stateHolder: AnimationStateHolder<NavDestinationKey>,
    private val target: NavDestinationKey,
    private val animationSource: AnimationTransitionState<NavDestinationKey>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {

        val navHostKey = this.stateHolder.currentState.value

        if (navHostKey != this.target) {
            // A null transition skips the snap, so nothing happens on this path.
            this.stateHolder.transition?.let { animationSnapRunner ->
                val snapBlock = SnapToContinuation(null, this.stateHolder, animationSnapRunner, this.target)
                val mutex = this.stateHolder.mutex
                ScopedStateHolder.runWithScope(mutex, snapBlock)
            }
        } else {
            // Duration is kept in nanoseconds; the animation spec takes milliseconds.
            val durationMillis = (this.animationSource.totalDurationNanos.value as Number).toLong() / 1000000L
            val startFraction = this.stateHolder.fraction.floatValue
            // The tween covers only the remaining share of the full duration. For example,
            // 300,000,000 ns gives 300 ms, so at fraction 0.5 the tween lasts 150 ms, and at
            // fraction 0 it lasts 0 ms.
            val animationSpec = AnimationSpecsKt.tween((this.stateHolder.fraction.floatValue * durationMillis).toInt())

            val animationBlock = AnimationBlock(coroutineScope, this.stateHolder, this.target)
            AnimationRunner.animateFloat(startFraction, 0.0f, animationSpec = animationSpec, block = animationBlock)
        }
    }
}
