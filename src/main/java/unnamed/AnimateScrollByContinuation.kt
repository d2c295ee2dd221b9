/*
 * Suspends while AnimationRunner animates a float from 0 to distance, with a ScrollStep built from
 * scrollState and this receiver as its onFrame callback.
 */
package unnamed

suspend fun FloatTransform.animateScrollByContinuation(
    distance: Float,
    animatable: AnimatableValue<Float>,
    scrollState: ScrollState
) {
    val scroll = ScrollStep(scrollState, this)
    AnimationRunner.animateFloat(
        initialValue = 0f,
        targetValue = distance,
        animatable = animatable,
        onFrame = scroll
    )
}
