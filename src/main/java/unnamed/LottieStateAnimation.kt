/*
 * Drives an animation from a playing flag: on a switch from stopped to playing it first moves to
 * the start of the current clip, then, while playing, runs from the current progress with the
 * given clip spec and speed.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun lottieStateAnimation(
    isPlaying: Boolean,
    composition: AnimationHandle,
    clipSpec: CompositionModel,
    speed: Float,
    animatable: AnimationBehavior,
    isPlayingState: MutableState<Boolean>
) {
    if (isPlaying && !isPlayingState.value) {
        // This local clipSpec shadows the parameter, which only animateSpec below uses; e.g. speed
        // -1 with no current clip spec starts at 1.0.
        val clipSpec = composition.currentClipSpec()
        val range = composition.currentRange()
        val currentSpeed = composition.speed
        // Backwards playback starts at the end of the range, forwards playback at its start
        val progress = when {
            currentSpeed < 0 && clipSpec == null -> 1.0f
            clipSpec == null -> 0.0f
            currentSpeed < 0 -> range?.maxProgress() ?: 1.0f
            else -> range?.minProgress() ?: 0.0f
        }
        composition.animate(composition.currentClipSpec(), progress, progress != composition.progress())
    }
    // Stored before the early return so that stopping records false and the next start repeats the
    // reset.
    isPlayingState.value = isPlaying
    if (!isPlaying) return
    val progress = composition.progress()
    composition.animateSpec(
        clipSpec,
        composition.iterations(),
        speed,
        progress,
        animatable
    )
}
