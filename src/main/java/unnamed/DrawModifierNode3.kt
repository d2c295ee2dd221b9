/*
 * Modifier node that draws by running onDraw, which must be assigned beforehand.
 */
package unnamed

import androidx.compose.ui.Modifier

class DrawModifierNode3 : Modifier.Node(), ContentDrawer {
    lateinit var onDraw: DrawingScope.() -> Unit

    override fun ContentDrawingScope.onEvent() = onDraw()
}
