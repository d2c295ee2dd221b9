/*
 * Drives one mouse-wheel scroll towards the target held in delta, using a loop guarded by a shared
 * cancel flag. Large remainders are scrolled one maxDelta step at a time, each followed by a tween
 * animation of the remaining distance. Small or consumed remainders are scrolled at once. After
 * each step, applyPendingDelta decides whether another pass is needed. The scroll callback can
 * also set the flag during the animation.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.math.absoluteValue
import kotlin.math.sign

suspend fun dispatchMouseWheelScroll(
    scope: WheelScrollScope,
    delta: FloatRef,
    stateAnimatable: Ref.ObjectRef<AnimationState2<Float, FloatVector>>,
    scrollDelta: Ref.ObjectRef<WheelScrollController.MouseWheelScrollDelta>,
    maxDelta: Float,
    wheelConsumeController: WheelScrollController,
    density: Float,
    mutatePriority: ScrollingLogic
) {
    // Starts true so the loop runs at least once; each pass resets it and only a callback or
    // applyPendingDelta can set it again.
    val cancelFlag = Ref.BooleanRef()
    cancelFlag.element = true

    while (cancelFlag.element) {
        cancelFlag.element = false
        // How far the animated value still trails the target; the target can grow while the loop
        // runs.
        val leftOver = delta.value - stateAnimatable.element.value
        val isConsumed = scrollDelta.element.isConsumed
        // Example: leftOver -30 with maxDelta 10 takes this branch and scrolls -10; leftOver 6
        // goes straight to the else branch.
        if (!isConsumed && !(leftOver.absoluteValue < maxDelta)) {
            // only consume maxDelta at a time
            val consume = sign(leftOver) * maxDelta

            wheelConsumeController.scrollBy(scope, consume)

            // Moves the animation's start by the step just scrolled, so the tween covers only the
            // remainder.
            stateAnimatable.element =
                stateAnimatable.element.copyAnimatable(stateAnimatable.element.value + consume)

            // Duration follows the remaining distance divided by density, converted by
            // MathUtils2.toStepCount and capped at 100.
            val durationMillis = MathUtils2.toStepCount(
                (
                    (delta.value - stateAnimatable.element.value).absoluteValue / density
                    )
            ).coerceAtMost(100)

            val animationState = stateAnimatable.element
            val targetValue = delta.value
            val onMouseWheelScrollCallback = MouseWheelScrollCallback(
                wheelConsumeController,
                scrollDelta,
                delta,
                mutatePriority,
                cancelFlag,
                1
            )
            val lastValue = FloatRef()
            lastValue.value = animationState.value

            // The handler receives lastValue so it can scroll by the change between frames; the
            // callback gets cancelFlag and may end the animation early.
            animationState.animateToValue(
                targetValue,
                tween(durationMillis, easing = DefaultEasing),
                true,
                SpringAnimationHandler(
                    lastValue,
                    wheelConsumeController,
                    scope,
                    onMouseWheelScrollCallback
                )
            )

            // Skipped when the callback already asked for another pass; otherwise the wait passed
            // is 50 minus the animation time.
            if (!cancelFlag.element) {
                cancelFlag.element =
                    wheelConsumeController.applyPendingDelta(
                        scrollDelta,
                        delta,
                        mutatePriority,
                        stateAnimatable,
                        50L - durationMillis
                    )
            }
        } else {
            // The remainder is below maxDelta or already consumed, so it is scrolled in one call
            // with no animation.
            wheelConsumeController.scrollBy(scope, leftOver)
            cancelFlag.element =
                wheelConsumeController.applyPendingDelta(
                    scrollDelta,
                    delta,
                    mutatePriority,
                    stateAnimatable,
                    50L
                )
        }
    }
}
