/*
 * Lets a layout modifier get all four intrinsic sizes from its single measure function. Each
 * default wraps the intrinsic measurable with a min or max flag and a width or height flag. It
 * then builds constraints from the given dimension, runs measure, and reads back the height or
 * width of the result. Implementers only need to supply measure.
 */
package unnamed

import androidx.compose.ui.Modifier

// Layout modifier whose intrinsic sizes are computed by running [measure] with intrinsic measurables.
interface IntrinsicSizeModifier2 : Modifier.b {
    /**
     * The only member without a body; each intrinsic default below calls it, so it must also
     * handle the intrinsic measurables.
     */
    fun androidx.compose.ui.layout.q.measure(
        measurable: Measurable,
        constraints: Long
    ): MeasureResult

    /**
     * For heights, the given width goes in the first slot of createWithDefaults and the result's
     * height is returned.
     */
    fun androidx.compose.ui.node.g.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        androidx.compose.ui.layout.g(this, layoutDirection).measure(
            IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height),
            Constraints2.createWithDefaults(width, 0, 13)
        ).height

    fun androidx.compose.ui.node.g.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        androidx.compose.ui.layout.g(this, layoutDirection).measure(
            IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height),
            Constraints2.createWithDefaults(width, 0, 13)
        ).height

    /**
     * For widths, the given height goes in the second slot and the result's width is returned.
     */
    fun androidx.compose.ui.node.g.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        androidx.compose.ui.layout.g(this, layoutDirection).measure(
            IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width),
            Constraints2.createWithDefaults(0, height, 7)
        ).width

    fun androidx.compose.ui.node.g.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        androidx.compose.ui.layout.g(this, layoutDirection).measure(
            IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width),
            Constraints2.createWithDefaults(0, height, 7)
        ).width
}
