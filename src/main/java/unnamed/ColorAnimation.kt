/*
 * Animates a Color towards its latest target value and returns the animated value as Compose
 * State, using a shared spring as the default spec.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color

val defaultAnimationSpec: SpringSpec<Color> = spring()

@Composable
fun animateColor(
    color: Color,
    animationSpec: AnimationSpec<Color> = defaultAnimationSpec
): State<Color> {
    // Keying remember on the colour space builds a new vector converter only when the colour space
    // changes, so interpolation happens in the target colour's space.
    val converter = remember(color.colorSpace) {
        Color.VectorConverter(color.colorSpace)
    }

    return animateValueAsState(
        color,
        converter,
        animationSpec,
        label = "ColorAnimation"
    )
}
