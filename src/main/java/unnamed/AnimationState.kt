/*
 * Holds an animation's playback state in Compose snapshot state and advances it frame by frame.
 * advanceFrame turns the time since the previous frame into progress. It scales that time by the
 * direction-aware effective speed, wraps it within the clip range and bumps the iteration on each
 * wrap. setProgress then stores both the raw progress and a frame-snapped copy, and the snapped
 * copy is what progress and value expose. maxProgressState and effectiveSpeedState are derived
 * from the other states and recompute when those change, while animate and snapTo hand their work
 * to mutatorMutex instead of writing state directly.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

class AnimationState : AnimationHandle {
    val isPlayingState: MutableState<Boolean> = mutableStateOf(false)
    val iterationState: MutableState<Int> = mutableStateOf(1)
    val targetIterationState: MutableState<Int> = mutableStateOf(1)
    val isReversedState: MutableState<Boolean> = mutableStateOf(false)
    val clipSpecState: MutableState<ClipSpec?> = mutableStateOf(null)
    val speedState: MutableState<Float> = mutableStateOf(1f)
    val isSnapToFrameState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Reversal flips the sign only on even iterations, so with reverse on and speed 2, iterations
     * 1 and 3 run at 2 and iteration 2 runs at -2.
     */
    val effectiveSpeedState: State<Float> = derivedStateOf {
        if (isReversedState.value && iteration % 2 == 0) {
            -speed
        } else {
            speed
        }
    }
    val compositionState: MutableState<CompositionModel?> = mutableStateOf(null)
    val progressState: MutableState<Float> = mutableStateOf(0f)
    val snappedProgressState: MutableState<Float> = mutableStateOf(0f)
    /**
     * Long.MIN_VALUE means no frame has been seen yet, and advanceFrame then treats the elapsed
     * time as zero.
     */
    val lastFrameTimeState: MutableState<Long> = mutableStateOf(Long.MIN_VALUE)
    /**
     * Without a composition this is 0; otherwise it is the clip end in the direction of the base
     * speed, defaulting to 1 going forward and 0 going backward.
     */
    val maxProgressState: State<Float> = derivedStateOf {
        if (composition == null) {
            0f
        } else {
            if (speed < 0) {
                clipSpec?.minProgress() ?: 0f
            } else {
                clipSpec?.maxProgress() ?: 1f
            }
        }
    }

    init {
        // End-of-animation derived state; the created state is not kept.
        derivedStateOf {
            iteration == targetIterationState.value && progress == maxProgress
        }
    }

    val mutatorMutex = MutatorMutex()

    /**
     * Returns false once there is nothing more to play (a single-frame clip or the last iteration
     * reached) and true otherwise, including when no composition is set.
     */
    fun advanceFrame(maxIteration: Int, frameTime: Long): Boolean {
        val composition = composition ?: return true

        val frameNs = if (lastFrameTimeState.value == Long.MIN_VALUE) {
            0L
        } else {
            frameTime - lastFrameTimeState.value
        }

        lastFrameTimeState.value = frameTime

        val clippedMinProgress = clipSpec?.minProgress() ?: 0f
        val clippedMaxProgress = clipSpec?.maxProgress() ?: 1f

        // Whole milliseconds since the last frame, because Long division drops the remainder,
        // divided by the composition's duration.
        val progressChange = (frameNs / 1_000_000L) / composition.duration()
        val unclampedProgressAdvancement = effectiveSpeedState.value * progressChange
        val targetProgress = progressState.value + unclampedProgressAdvancement
        // Overshoot past the clip end in the current direction; it stays negative while the target
        // is still inside the range.
        val progressAdvancement = if (effectiveSpeedState.value < 0) {
            clippedMinProgress - targetProgress
        } else {
            targetProgress - clippedMaxProgress
        }

        if (clippedMinProgress == clippedMaxProgress) {
            // If the clip spec is a single frame, just use the single frame as progress.
            setProgress(clippedMinProgress)
            return false
        }

        if (progressAdvancement < 0) {
            // The overall animation didn't end, so just continue at the current iteration.
            setProgress(
                MathUtils.clamp(progressState.value, clippedMinProgress, clippedMaxProgress) +
                    unclampedProgressAdvancement
            )
            return true
        }

        val progressRange = clippedMaxProgress - clippedMinProgress
        // Example: going forward with clip 0 to 1, progress 0.95 and advance 0.1 give target 1.05
        // and overshoot 0.05, so 0 whole extra iterations, one iteration step, and progress 0 +
        // 0.05 below.
        val completedIterations = (progressAdvancement / progressRange).toInt()
        val newIteration = iteration + completedIterations + 1

        if (newIteration > maxIteration) {
            // We reached the end of the final iteration.
            setProgress(maxProgress)
            setIteration(maxIteration)
            return false
        }

        // We're not at the last iteration yet so keep going. Advance the iteration and update the
        // progress.
        setIteration(iteration + completedIterations + 1)
        val completedIterationProgress = completedIterations * progressRange
        val currentIterationProgress = progressAdvancement - completedIterationProgress
        setProgress(
            if (effectiveSpeedState.value < 0) {
                clippedMaxProgress - currentIterationProgress
            } else {
                clippedMinProgress + currentIterationProgress
            }
        )

        return true
    }

    fun setIsPlaying(value: Boolean) {
        isPlayingState.value = value
    }

    fun setIteration(value: Int) {
        iterationState.value = value
    }

    /**
     * advanceFrame reads progressState, the raw value, while progress returns the snapped one.
     * Example with snapping at 30 fps: the interval is 1/30, so 0.05 becomes 0.05 minus about
     * 0.0167, about 0.0333.
     */
    fun setProgress(value: Float) {
        progressState.value = value

        var snappedProgress = value
        if (isSnapToFrameState.value) {
            val composition = composition
            if (composition != null) {
                val frameInterval = 1f / composition.frameRate
                snappedProgress -= snappedProgress % frameInterval
            }
        }
        snappedProgressState.value = snappedProgress
    }

    override val speed: Float
        get() = speedState.value

    override val value: Float
        get() = progress

    val maxProgress: Float
        get() = maxProgressState.value

    override val progress: Float
        get() = snappedProgressState.value

    override val iteration: Int
        get() = iterationState.value

    override val composition: CompositionModel?
        get() = compositionState.value

    override val clipSpec: ClipSpec?
        get() = clipSpecState.value

    override suspend fun animate(
        composition: CompositionModel,
        iterations: Int,
        initialProgress: Float,
        speed: Float,
        behavior: AnimationBehavior
    ) {
        mutatorMutex.mutate(
            AnimateLoop(this, iterations, initialProgress, composition, speed, behavior, null)
        )
    }

    override suspend fun snapTo(
        newComposition: CompositionModel?,
        newProgress: Float,
        resetLastFrameTime: Boolean
    ) {
        mutatorMutex.mutate(
            LottieSnapToContinuation(this, newComposition, newProgress, resetLastFrameTime, null)
        )
    }
}
