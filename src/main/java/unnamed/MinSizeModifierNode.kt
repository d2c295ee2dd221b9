/*
 * Layout modifier node that measures its child with the incoming constraints unchanged. When it is
 * attached and LocalMinSizeEnabled is true, it grows the reported width and height to at least
 * DefaultMinSize, and it places the child with CenteringPlacement inside that box.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class MinSizeModifierNode : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The minimum size only applies while attached and switched on through the composition local.
        val enforceMinSize = isAttached && currentValueOf(LocalMinSizeEnabled)
        val minSize = DefaultMinSize
        val placeable = measurable.measure(constraints)
        var fitWidth = placeable.width
        if (enforceMinSize) {
            // Each axis is raised on its own. For example, with a minimum that rounds to 48 px, a
            // 20 px wide child reports 48, while a 60 px child keeps 60.
            fitWidth = max(fitWidth, minSize.width.roundToPx())
        }
        var fitHeight = placeable.height
        if (enforceMinSize) {
            fitHeight = max(fitHeight, minSize.height.roundToPx())
        }
        val placement = CenteringPlacement(fitWidth, fitHeight, placeable)
        return layout(fitWidth, fitHeight, emptyMap(), placementBlock = placement)
    }
}
