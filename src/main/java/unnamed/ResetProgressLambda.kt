/*
 * Function reference bound to an AnimatedValueHolder. While the holder is not visible, it resets
 * the animated progress to 0 and returns the progress to resume from.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.FunctionReference

import kotlin.coroutines.Continuation

import kotlin.Function2
class ResetProgressLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function2<Float, Continuation<Float?>, Float> {
    override fun invoke(oldProgress: Float, continuation: Continuation<Float?>): Float {
        val animatedProgressState = receiver as AnimatedValueHolder
        val animatedProgress = animatedProgressState.animatedProgress
        var newProgress = 0.0f

        if (!animatedProgressState.isVisible()) {
            // The callback held in state runs only when the derived value exceeds the size value.
            if (animatedProgressState.getDerivedValue() > animatedProgressState.getSizeValue())
                (animatedProgressState.state.value as Function0<*>).invoke()
            launchDefault(
                animatedProgressState.scope, null, null,
                ProgressResetTask(animatedProgressState, 0.0f, null), 3
            )
            // The result keeps oldProgress unless the animated value is already 0 or oldProgress
            // is negative, so old 0.4 over animated 0.7 gives 0.4. A visible holder always gets 0
            // and is left untouched.
            newProgress = if ((animatedProgress as MutableFloatState).getFloatValue() == 0.0f || oldProgress < 0.0f)
                0.0f else oldProgress
            (animatedProgress as MutableFloatState).setFloatValue(0.0f)
        }
        return newProgress
    }
}
