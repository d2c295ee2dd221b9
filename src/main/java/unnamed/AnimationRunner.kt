/*
 * Runs value animations frame by frame on the coroutine's frame clock and mirrors every frame into
 * an AnimationState. The Float animate builds a target-based animation and hands it to
 * AnimationState.animate, which creates an AnimationScope either on the first frame (start time
 * Long.MIN_VALUE) or at a given start time, then steps it each frame until isRunning turns false.
 * doAnimationFrameWithScale turns frame time into play time using MotionDurationScale, updates the
 * scope, copies it into the state and then calls the caller's block. animateTo and animateDecay
 * start from the state's current value and velocity and either chain from its last frame time or
 * wait for the next frame.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Passing Long.MIN_VALUE as start time ties the start to the first frame the clock delivers; block
 * gets the value and velocity of every frame.
 */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit
) {
    val converter = Float.VectorConverter
    // без начальной скорости берётся нулевой вектор той же размерности
    val initialVelocityVector = converter.convertToVector(initialVelocity)
        ?: converter.convertToVector(initialValue).newInstance()
    val animation = TargetBasedAnimation(
        animationSpec,
        converter,
        initialValue,
        targetValue,
        initialVelocityVector
    )
    AnimationState(converter, initialValue, initialVelocityVector)
        .animate(animation, Long.MIN_VALUE) { block(value, velocity) }
}

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animate(
    animation: Animation<T, V>,
    startTimeNanos: Long,
    block: AnimationScope<T, V>.() -> Unit
) {
    // Play time zero gives the start value and velocity that seed each new scope.
    val initialValue = animation.getValueFromNanos(0L)
    val initialVelocityVector = animation.getVelocityVectorFromNanos(0L)
    // Remains null until the first frame has run, which is why the cancellation handler reads it
    // with safe calls.
    var lateInitScope: AnimationScope<T, V>? = null
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            // время старта берётся из первого кадра
            val durationScale = coroutineContext.durationScale
            // The scope is built with the frame time as its start, so this first frame is
            // processed at play time zero.
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                val scope = AnimationScope(
                    initialValue,
                    animation.typeConverter,
                    initialVelocityVector,
                    frameTimeNanos,
                    animation.targetValue,
                    frameTimeNanos
                ) { isRunning = false }
                scope.doAnimationFrameWithScale(frameTimeNanos, durationScale, animation, this, block)
                lateInitScope = scope
            }
            // Infinite animations request frames through withInfiniteAnimationFrameNanos, finite
            // ones straight from the context's monotonic frame clock.
            if (animation.isInfinite) {
                withInfiniteAnimationFrameNanos(onFrame)
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos { onFrame(it) }
            }
        } else {
            // With a known start time the first frame is processed immediately, without waiting
            // for the clock.
            val scope = AnimationScope(
                initialValue,
                animation.typeConverter,
                initialVelocityVector,
                startTimeNanos,
                animation.targetValue,
                startTimeNanos
            ) { isRunning = false }
            val durationScale = coroutineContext.durationScale
            scope.doAnimationFrameWithScale(startTimeNanos, durationScale, animation, this, block)
            lateInitScope = scope
        }
        // Ends when a frame reports the animation finished or the scope's cancel action clears
        // isRunning; the scale is read again each frame so a changed scale takes effect
        // mid-animation.
        while (lateInitScope!!.isRunning) {
            val durationScale = coroutineContext.durationScale
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                lateInitScope!!.doAnimationFrameWithScale(frameTimeNanos, durationScale, animation, this, block)
            }
            if (animation.isInfinite) {
                withInfiniteAnimationFrameNanos(onFrame)
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos { onFrame(it) }
            }
        }
    } catch (e: CancellationException) {
        // The state is stopped only if its last frame time still equals this scope's, meaning no
        // later frame from another animation has written to it since.
        lateInitScope?.isRunning = false
        if (lateInitScope?.lastFrameTimeNanos == lastFrameTimeNanos) {
            isRunning = false
        }
        throw e
    }
}

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateDecay(
    animationSpec: DecayAnimationSpec<T>,
    sequentialAnimation: Boolean,
    block: AnimationScope<T, V>.() -> Unit
) {
    val animation = DecayAnimation(animationSpec, typeConverter, value, velocityVector)
    // Sequential runs keep the state's last frame time as start, so play time continues without a
    // gap; otherwise timing restarts at the next frame.
    animate(animation, if (sequentialAnimation) lastFrameTimeNanos else Long.MIN_VALUE, block)
}

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    animationSpec: AnimationSpec<T> = spring(),
    sequentialAnimation: Boolean,
    block: AnimationScope<T, V>.() -> Unit = {}
) {
    // Starting from the state's current value and velocity lets an interrupted motion keep its
    // momentum.
    val animation = TargetBasedAnimation(animationSpec, typeConverter, value, targetValue, velocityVector)
    animate(animation, if (sequentialAnimation) lastFrameTimeNanos else Long.MIN_VALUE, block)
}

/**
 * Play time is elapsed frame time divided by the scale: start 1_000_000, frame 17_000_000 and
 * scale 2 give 8_000_000 ns, so the animation runs at half speed.
 */
fun <T, V : AnimationVector> AnimationScope<T, V>.doAnimationFrameWithScale(
    frameTimeNanos: Long,
    durationScale: Float,
    animation: Animation<T, V>,
    state: AnimationState<T, V>,
    block: AnimationScope<T, V>.() -> Unit
) {
    // при нулевом масштабе анимация сразу переходит в конец
    val playTimeNanos = if (durationScale == 0f) {
        animation.durationNanos
    } else {
        ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
    }
    lastFrameTimeNanos = frameTimeNanos
    value = animation.getValueFromNanos(playTimeNanos)
    velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
    // Finishing records the finish time and clears isRunning, which ends the frame loop in
    // animate.
    if (animation.isFinishedFromNanos(playTimeNanos)) {
        finishedTimeNanos = lastFrameTimeNanos
        isRunning = false
    }
    // The state is updated before block runs, so block already sees the new frame in the state.
    updateState(state)
    block()
}

val CoroutineContext.durationScale: Float
    get() {
        // Without a MotionDurationScale in the context the scale is 1, i.e. real time.
        val scaleFactor = this[MotionDurationScale]?.scaleFactor ?: 1f
        if (scaleFactor >= 0f) {
            return scaleFactor
        }
        PreconditionChecks.throwIllegalState("negative scale factor")
        return scaleFactor
    }

/**
 * Velocity is copied element by element into the state's own vector, so the state keeps its vector
 * instance; the scope vector must be at least as long as the state's.
 */
fun <T, V : AnimationVector> AnimationScope<T, V>.updateState(state: AnimationState<T, V>) {
    state.value = value
    val stateVelocity = state.velocityVector
    val scopeVelocity = velocityVector
    for (i in 0 until stateVelocity.size) {
        stateVelocity[i] = scopeVelocity[i]
    }
    state.finishedTimeNanos = finishedTimeNanos
    state.lastFrameTimeNanos = lastFrameTimeNanos
    state.isRunning = isRunning
}
