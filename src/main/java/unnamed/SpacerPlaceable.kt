/*
 * Placeable with a fixed measured size that draws nothing. Placing it does nothing, and it reports
 * every alignment line as unspecified.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class SpacerPlaceable(width: Int, height: Int) : Placeable() {

    init {
        // Placeable derives its width and height from measuredSize.
        measuredSize = IntSize(width, height)
    }

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) = Unit

    override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
}
