/*
 * Animates a float toward a target that can change on every recomposition, and returns a State
 * that follows the running animation. animateFloat picks a spring spec and hands off to
 * animateValue. animateValue keeps one Animatable across recompositions and sends each new target
 * into a conflated channel once composition succeeds. A launched loop then animates to each target
 * it receives and passes the reached value to the latest listener.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

val DefaultFloatSpec: SpringSpec<Float> = spring()

@Composable
fun animateFloat(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = DefaultFloatSpec,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null
): State<Float> {
    // The shared default spec is swapped for one that knows the float visibility threshold.
    val resolvedAnimationSpec = if (animationSpec === DefaultFloatSpec) {
        // The key is a constant, so this spring is built only once for the call site and keeps the
        // same identity.
        remember(0.01f) { spring(visibilityThreshold = 0.01f) }
    } else {
        animationSpec
    }
    return animateValue(
        targetValue = targetValue,
        vectorConverter = FloatVectorConverter,
        animationSpec = resolvedAnimationSpec,
        visibilityThreshold = 0.01f,
        label = label,
        finishedListener = finishedListener
    )
}

@Composable
fun <T, V : AnimationVector> animateValue(
    targetValue: T,
    vectorConverter: TwoWayConverter<T, V>,
    animationSpec: AnimationSpec<T>,
    visibilityThreshold: T? = null,
    label: String,
    finishedListener: ((T) -> Unit)?
): State<T> {
    val toolingOverride = remember { mutableStateOf<State<T>?>(null) }
    val animatable = remember { Animatable(targetValue, vectorConverter, visibilityThreshold) }
    val listener = rememberUpdatedState(finishedListener)
    var resolvedSpec = animationSpec
    // A spring whose threshold differs is rebuilt with the same damping and stiffness. For
    // example, a custom spring passed to animateFloat ends up settling at 0.01f.
    if (visibilityThreshold != null && resolvedSpec is SpringSpec) {
        if (resolvedSpec.visibilityThreshold != visibilityThreshold) {
            resolvedSpec = SpringSpec(resolvedSpec.dampingRatio, resolvedSpec.stiffness, visibilityThreshold)
        }
    }
    // The loop below reads the spec through this state, so it uses the latest spec without being
    // restarted.
    val animationSpecState = rememberUpdatedState(resolvedSpec)
    // Only the most recent target matters, so intermediate ones are dropped.
    val channel = remember { Channel<T>(Channel.CONFLATED) }
    SideEffect {
        // A conflated trySend never suspends and keeps only the newest target, so several quick
        // targets collapse into the last one.
        channel.trySend(targetValue)
    }
    // The key is the remembered channel, so the loop starts once and lives as long as the
    // composable does.
    LaunchedEffect(channel) {
        for (target in channel) {
            // Each animation runs to its end before the next target is read, so the listener sees
            // the value reached for each target it gets.
            animatable.animateTo(target, animationSpecState.value)
            listener.value?.invoke(animatable.value)
        }
    }
    return toolingOverride.value ?: animatable.asState()
}
