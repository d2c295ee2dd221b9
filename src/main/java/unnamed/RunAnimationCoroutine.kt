/*
 * Runs one animation on an AnimatableRunner to its end and reports how it ended. It first primes
 * the runner's vector, value and running flag. It then builds an AnimationState from that state
 * and hands it to AnimationRunner with a CountRecord callback, which passes frames to onFrame and
 * can set the bound flag. The runner is finished both after a normal end and on cancellation.
 */
package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException

class RunAnimationCoroutine(
    private val animatable: AnimatableRunner<Any?, AnimationVector>,
    private val targetValue: Any?,
    private val animationSpec: EventHolder,
    private val startTime: Long,
    private val onFrame: (AnimatableRunner<Any?, AnimationVector>) -> Unit
) {

    suspend operator fun invoke(): AnimationResult<Any?, AnimationVector> {
        val result = try {
            animatable.transactionState.velocityVector =
                animatable.converter.convertToVector(targetValue)
            animatable.valueState.value = animationSpec.value
            animatable.isRunning.value = true
            val internalState = animatable.transactionState
            val state = AnimationState(
                internalState.typeConverter,
                internalState.valueState.value,
                ArrayCopies.copyOf(internalState.velocityVector),
                internalState.lastFrameTimeNanos,
                Long.MIN_VALUE,
                internalState.isRunning
            )

            // Tells whether the animation ended at a bound
            val flag = Ref.BooleanRef()
            val callback = CountRecord(animatable, state, onFrame, flag)
            AnimationRunner.runAnimation(state, animationSpec, startTime, callback)
            // If the callback set the flag, the result is BoundReached; otherwise the run counts
            // as Finished.
            val endReason = if (flag.element) EndReason.BoundReached else EndReason.Finished
            AnimatableRunner.finish(animatable)
            AnimationResult(state, endReason)
        } catch (e: CancellationException) {
            // The runner is finished before the cancellation is rethrown, so the caller still sees
            // the coroutine cancel.
            AnimatableRunner.finish(animatable)
            throw e
        }

        return result
    }
}
