/*
 * Jumps an animation state straight to a target composition at a fixed progress, with iteration 1
 * and playback stopped, optionally resetting its animation time.
 */
package unnamed

private class LottieSnapToContinuation(
    private val animatable: AnimationState,
    private val target: CompositionModel,
    private val progress: Float,
    private val resetTime: Boolean,
) {
    suspend operator fun invoke(){
        animatable.compositionState.value = target
        animatable.setProgress(progress)
        animatable.setIteration(1)
        animatable.setIsPlaying(false)
        if (resetTime) animatable.animationTime.value = Long.MIN_VALUE
    }
}
