/*
 * Drives value toward zero one frame at a time, runs caller hooks on each frame, and rejects
 * overlapping runs through animatingToZero.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

internal class ZeroingAnimatable(
    spec: AnimatableValue<Float>,
) {
    val valueState = spec.vectorize(DurationUtils.millisRange)
    var value = 0f

    var animatingToZero = false

    var lastFrameTime: Long = Long.MIN_VALUE
    var target = zeroValue

    suspend fun animateToZero(
        beforeFrame: ScrollAnimationInvoker,
        afterFrame: ScrollToFocusAction
    ) {
        if (animatingToZero) {
            throwIllegalState(
                "animateToZero called while previous animation is running"
            )
        }
        // Without a ScaleFactorProvider element in the context, the scale factor is 1.
        val scaleFactor = coroutineContext[ScaleFactorProvider.ScaleFactorKey]?.scaleFactor ?: 1f
        animatingToZero = true

        try {
            // Stops once value is within 0.01 of zero; for example, 0.004 ends the loop.
            while (abs(value) >= 0.01f) {

                FrameClocks.of(coroutineContext).awaitFrame(ValueFilterFunction(this, scaleFactor, beforeFrame))
                afterFrame.invoke()
                if (scaleFactor == 0f) {
                    // With a zero scale factor the animation can't progress, so only one frame is run.
                    break
                }
            }

            // A remainder such as 0.004 gets one more frame through FloatResetCallback.
            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).awaitFrame(FloatResetCallback(this, beforeFrame))
                afterFrame.invoke()
            }
        } finally {
            // Runs even on cancellation or failure, so the next animateToZero call is not rejected
            // and starts from the initial frame time and a zero target.
            lastFrameTime = Long.MIN_VALUE
            target = zeroValue
            animatingToZero = false
        }
    }

    companion object {
        @JvmField
        val zeroValue = AnimationVector(0f)
    }
}
