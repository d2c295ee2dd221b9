/*
 * Drains a channel of animation targets and animates the Animatable toward each in its own
 * launched coroutine, reading the current spec and end callback from State each time. Comparing
 * with the animatable's current target avoids restarting an animation already heading there.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AnimateValueStateCollector(
    private val channel: Channel<Any>,
    private val animatable: Animatable<Any, AnimationVector>,
    private val animationSpec: State<AnimationSpec<Any>>,
    private val onEnd: State<((Any) -> Unit)?>,
) {
    suspend fun collect(scope: CoroutineScope) {
        for (latest in channel) {
            // Skip to the newest queued target, if any.
            val target = channel.tryReceive().getOrNull() ?: latest
            scope.launch {
                if (target == animatable.targetValue) return@launch
                animatable
                    .animateTo(target, animationSpec.value)
                // Reports the value actually reached, which is what the animatable holds once
                // animateTo returns.
                onEnd.value?.invoke(animatable.value)
            }
        }
    }
}
