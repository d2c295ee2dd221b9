/*
 * Suspend function object that animates the held animatable to its stored elevation target when
 * invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FabElevationContinuation(
    val animatable: SizeAnimator,
    val targetValue: ElevationTarget
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(targetValue)
    }

}
