/*
 * Maps the latest interaction to an indicator height and moves heightAnimatable there: 12 dp for a
 * press, 8 dp for hover or focus, 6 dp otherwise. animateTo animates through animateIndicator and
 * passes it both the previous and the new interaction. animateToCurrent snaps to the height of the
 * interaction last given to animateTo. Both methods set lastConstraints in finally, so it is
 * recorded even when the coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

//Класс анимирует высоту (Dp) в зависимости от текущего взаимодействия
class SizeAnimator {

    var lastConstraints: Interaction? = null
    var currentConstraints: Interaction? = null
    val heightAnimatable: Animatable<Dp, AnimationVector1D> = Animatable(
        Dp(6.0F),
        Dp.VectorConverter,
    )

    suspend fun animateTo(constraints: Interaction?) {
        val height = when (constraints) {
            is PressInteraction.Press -> Dp(12.0F)
            is HoverInteraction.Enter,
            is FocusInteraction.Focus -> Dp(8.0F)
            else -> Dp(6.0F)
        }
        currentConstraints = constraints
        try {
            // When the target already equals the height, the early return still runs finally, so
            // the interaction is still recorded as the last one.
            if (heightAnimatable.targetValue == height) {
                return
            }

            animateIndicator(
                heightAnimatable,
                height,
                lastConstraints,
                constraints
            )
        } finally {
            lastConstraints = constraints
        }
    }

    suspend fun animateToCurrent() {
        val progress = currentConstraints
        val height = when (progress) {
            is PressInteraction.Press -> Dp(12.0F)
            is HoverInteraction.Enter,
            is FocusInteraction.Focus -> Dp(8.0F)
            else -> Dp(6.0F)
        }
        // This return comes before the try block, so a matching height leaves lastConstraints
        // unchanged.
        if (heightAnimatable.targetValue == height) return
        try {
            heightAnimatable.snapTo(height)
        } finally {
            lastConstraints = currentConstraints
        }
    }
}
