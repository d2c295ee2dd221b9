/*
 * Layout modifier node that measures its single child with the incoming constraints, reports the
 * child's own size, and places it at the origin inside a graphics layer configured by block; its
 * semantics hook adds nothing, and B and O1 both return false.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

public class BlockGraphicsLayerModifier(
	public var block: Function1<GraphicsLayerScope, Unit>
) : Modifier.Node(), LayoutModifierNode, SemanticsModifierNode {
	public override fun B(): Boolean = false

	public override fun applySemantics(receiver: SemanticsPropertyReceiver) {}

	public override fun O1(): Boolean = false

	public override fun measure(
		measureScope: MeasureScope,
		measurable: Measurable,
		constraints: Long
	): MeasureResult {
		val placeable: Placeable = measurable.measure(constraints)
		// No alignment lines are reported; placement is left to BlockPlacementLambda.
		return measureScope.layout(
			width = placeable.width,
			height = placeable.height,
			alignmentLines = emptyMap(),
			placementBlock = BlockPlacementLambda(placeable, this),
		)
	}

	public override fun toString(): String = "BlockGraphicsLayerModifier(block=" + block + ')'
}
