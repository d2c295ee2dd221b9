/*
 * Drives infinite animations from Compose: render launches a frame loop while the holder is
 * playing or started, and each AnimatedValue keeps one animation's values, converter, spec and
 * current state. The loop repeatedly hands a frame step the remembered awaiter holder, this holder
 * and a shared duration scale, and it pauses whenever that scale is zero. The playing and started
 * flags are snapshot state, so changing either one recomposes render and can start or stop the
 * loop.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class InfiniteTransitionHolder {
    val pendingAnimations = ObservableList(arrayOfNulls<AnimatedValue<*, *>>(16))
    val isStarted: MutableState<Boolean> = mutableStateOf(false)
    var startTimeNanos = Long.MIN_VALUE
    val isPlaying: MutableState<Boolean> = mutableStateOf(true)

    @Composable
    fun render() {
        val awaiterHolder = remember { mutableStateOf<ObservableValue<Long>?>(null) }
        if (isPlaying.value || isStarted.value) {
            // Keyed on the holder, so recomposition does not restart the loop; leaving the if
            // cancels it.
            LaunchedEffect(this) {
                // Shared with each frame step and checked after it returns.
                val durationScale = FloatRef()
                durationScale.element = 1.0f
                while (true) {
                    withInfiniteAnimationFrameMillis(
                        InfiniteFrameStep(awaiterHolder, this@InfiniteTransitionHolder, durationScale, this, 1)
                    )
                    // Paused animations wait until the duration scale becomes positive again.
                    if (durationScale.element == 0.0f) {
                        snapshotFlow(DurationScaleSource(this, 1)).first { it > 0.0f }
                    }
                }
            }
        }
    }

    inner class AnimatedValue<T, V : AnimationVector>(
        initialValue: T,
        targetValue: T,
        typeConverter: TwoWayConverter<T, V>,
        animationSpec: RestartableTransform<T>
    ) : ObservableValue<T> {
        var isFinished = false
        var isCancelled = false
        var startTime = 0L
        var initialValue: T = initialValue
        var targetValue: T = targetValue
        val typeConverter: TwoWayConverter<T, V> = typeConverter
        val valueState = mutableStateOf(initialValue)
        var animation: AnimationSpec<T> = animationSpec
        var animationImpl = TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, null)

        override val value: T
            get() = valueState.value
    }

}
