/*
 * Lets an intrinsic-measurable object stand in where a measurable is needed. Measuring returns a
 * fixed-size placeable and does not lay anything out. Along the chosen dimension, its size is the
 * min or max intrinsic size, computed against the maximum of the other axis. The other axis takes
 * that constraint's maximum. Other intrinsic queries go straight to the wrapped object, and so
 * does parent data.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class IntrinsicMeasureWrapper(
    @JvmField val measurable: IntrinsicMeasurable,
    @JvmField val widthMode: IntrinsicMinMax,
    @JvmField val dimension: IntrinsicSize
) : Measurable, IntrinsicMeasurable by measurable {
    override val parentData: Any? get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        // 32767 is used as the size along an unbounded axis
        if (dimension == IntrinsicSize.Width) {
            // Any mode other than Max falls back to the minimum intrinsic width. Example: with Max
            // mode and a bounded maxHeight of 200, the result is maxIntrinsicWidth(200) wide and
            // 200 high.
            val minMaxWidth =
                if (widthMode == IntrinsicMinMax.Max) {
                    measurable.maxIntrinsicWidth(constraints.maxHeight)
                } else {
                    measurable.minIntrinsicWidth(constraints.maxHeight)
                }
            val height = if (constraints.hasBoundedHeight) {
                constraints.maxHeight
            } else {
                32767
            }
            return FixedSizePlaceable(minMaxWidth, height)
        } else {
            // Mirrors the width branch with the axes swapped: the intrinsic height is computed
            // against maxWidth.
            val minMaxHeight =
                if (widthMode == IntrinsicMinMax.Max) {
                    measurable.maxIntrinsicHeight(constraints.maxWidth)
                } else {
                    measurable.minIntrinsicHeight(constraints.maxWidth)
                }
            val width = if (constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                32767
            }
            return FixedSizePlaceable(width, minMaxHeight)
        }
    }
}
