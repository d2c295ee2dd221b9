package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

/**
 * Remembers an animation of this transition for [Float] values that runs from 0 to [targetValue].
 */
@Composable
public fun InfiniteTransitionHolder.rememberAnimatedFloat(
        targetValue: Float,
        animationSpec: RestartableTransform,
): InfiniteTransitionHolder.AnimatedValue<*, *> {
    return rememberAnimatedValue(
            initialValue = 0f,
            targetValue = targetValue,
            typeConverter = DurationUtils2.millisRange,
            animationSpec = animationSpec
    )
}

/**
 * Remembers an animation of this transition from [initialValue] to [targetValue].
 * After each composition the animation picks up the current values and [animationSpec];
 * it stays registered with the transition while it is in the composition.
 */
@Composable
public fun <T : Number, V : AnimationVector> InfiniteTransitionHolder.rememberAnimatedValue(
        initialValue: T,
        targetValue: T,
        typeConverter: TwoWayConverter<T, V>,
        animationSpec: RestartableTransform,
): InfiniteTransitionHolder.AnimatedValue<*, *> {
    // Created once for this composition slot. Later argument changes update this instance instead
    // of replacing it.
    val anim = remember {
        AnimatedValue(initialValue, targetValue, typeConverter, animationSpec)
    }
    // Runs after every successful composition and pushes the latest values and spec into the
    // remembered animation.
    SideEffect {
        anim.updateValues(initialValue, targetValue, animationSpec)
    }
    // Keyed on anim, so the animation is registered once and removed when it leaves the
    // composition.
    DisposableEffect(anim) {
        addAnimation(anim)
        onDispose { removeAnimation(anim) }
    }
    return anim
}

/**
 * Remembers an [InfiniteTransitionHolder] and renders it in the current composition.
 */
@Composable
public fun rememberAnimatable(): InfiniteTransitionHolder {
    // The holder is created once, but render is called on every recomposition.
    return remember {
        InfiniteTransitionHolder()
    }.also { it.render() }
}
