/*
 * Animates an offset toward whatever the onClick lambda currently returns and passes the factory a
 * lambda that reads the animated value. The derived state recomputes when snapshot state read
 * inside onClick changes, and the launched effect animates toward each new value in turn.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

class ClickModifier(
    val modifierFactory: (dragOffset: () -> Offset) -> Modifier,
    val onClick: () -> Offset
) : Function3<Modifier, Composer, Int, Modifier> {
    @Composable
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Modifier {

        val offset by remember {
            derivedStateOf({ onClick() })
        }
        val animatable = remember {
            AnimatableRunner(
                offset,
                offsetConverter,
                offsetVisibilityThreshold
            )
        }
        // Follows the target offset while it changes
        LaunchedEffect(Unit) {
            snapshotFlow { offset }.collect { animatable.animateTo(it) }
        }
        val animationState = animatable.state
        // Passing a lambda rather than a value defers the state read to wherever the factory's
        // modifier calls it.
        val dragOffset = remember(animationState) { { animationState.value } }

        return modifierFactory(dragOffset)
    }
}
