/*
 * Measures a single text child so that it may grow wider than the available space, then clips the
 * reported width to the limit. Horizontal scroll placement is left to
 * HorizontalScrollLayoutPlacer. Scroll state, cursor offset, transformed text and the layout
 * provider are not used in measuring; they reach the placer through this.
 */
package unnamed

import kotlin.jvm.functions.Function0

data class HorizontalScrollLayoutModifier(
    @JvmField val scrollerPosition: ScrollOffsetState,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: TransformedTextHolder,
    @JvmField val textLayoutResultProvider: Function0<ViewRecord>
) : IntrinsicSizeModifier2 {

    override fun measure(
        scope: androidx.compose.ui.layout.q,
        measurable: LayoutMeasurable,
        constraints: Long
    ): LayoutResult {
        // If the child's maximum intrinsic width at the max height already fits, the constraints
        // are kept; otherwise the width cap is lifted. Example: max width 200 and intrinsic 350
        // give unbounded width.
        val childConstraints = if (measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
            constraints
        } else {
            Constraints.copy(constraints, maxWidth = Int.MAX_VALUE)
        }

        val placeable = measurable.measure(childConstraints)
        // The reported width never exceeds the incoming max width, so 350 from placeable's a_6 is
        // clipped to 200.
        val width = Math.min(placeable.a_6, Constraints.maxWidth(constraints))
        val height = placeable.b
        return scope.d0(
            width,
            height,
            emptyMap(),
            HorizontalScrollLayoutPlacer(this, scope, placeable, width)
        )
    }
}
