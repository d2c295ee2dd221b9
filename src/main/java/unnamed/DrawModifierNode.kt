/*
 * Runs the block before drawContent, so whatever the block paints sits beneath the content.
 */
package unnamed

import androidx.compose.ui.Modifier

class DrawModifierNode(
    var block: ContentDrawScope.() -> Unit
) : Modifier.Node(), DrawModifier {
    override fun ContentDrawScope.draw() {
        block()
        drawContent()
    }
}
