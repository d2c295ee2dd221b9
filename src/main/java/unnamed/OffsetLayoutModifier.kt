package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

class OffsetLayoutModifier : Modifier.Node(), LayoutModifierNode {
    lateinit var layoutBlock: Density.() -> IntOffsetValue
    var isPinned: Boolean = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun measure(
        measure: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // The child keeps its measured size, and this node takes that same size.
        val placeable = measurable.measure(constraints)
        return measure.layout(placeable.width, placeable.height, emptyMap()) {
            // placeRelative mirrors the position in right-to-left layouts, so the offset is
            // measured from the start edge.
            val offset = measure.layoutBlock()
            placeable.placeRelative(offset.x, offset.y)
        }
    }
}
