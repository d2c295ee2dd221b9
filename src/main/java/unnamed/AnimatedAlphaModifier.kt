package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Scales between 0.8 and 1 and fades between 0 and 1 following the transition's state.
fun animatedAlphaModifier(
    isPressed: Transition<Boolean>
): @Composable (Modifier) -> Modifier = { sourceModifier ->
    val scaleSpec = MotionSchemeKeyTokens.FastSpatial.value<Float>()
    val alphaSpec = MotionSchemeKeyTokens.FastEffects.value<Float>()

    val scale by isPressed.animateFloat(transitionSpec = { scaleSpec }) { if (it) 1f else 0.8f }
    val alpha by isPressed.animateFloat(transitionSpec = { alphaSpec }) { if (it) 1f else 0f }

    sourceModifier.graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        alpha = alpha
    )
}
