/*
 * Builds a modifier from the theme's handle color, a condition lambda and a key, keeping one
 * remembered HandleDrawBlock until any of them changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BorderModifierFactory(
    private val condition: () -> Boolean,
    private val key: Boolean
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val color = ColorsHolder.current.handleColor
        return androidx.compose.ui.draw.a.b(
            modifier,
            remember(color, condition, key) { HandleDrawBlock(color, condition, key) }
        )
    }
}
