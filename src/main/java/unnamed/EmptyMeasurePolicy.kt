/*
 * Ignores its measurables and passes d0 each constraint's maximum when hasFixedWidth or
 * hasFixedHeight holds, otherwise 0, with an empty map and an empty block.
 */
package unnamed

object EmptyMeasurePolicy : LayoutMeasurePolicy {
    override fun androidx.compose.ui.layout.q.measure(
        adapterItem: List<MeasurableItem>,
        constraints: Long,
    ): LayoutResult {
        return d0(
            if (PackedConstraints.hasFixedWidth(constraints))
                PackedConstraints.maxWidth(constraints)
            else
                0,
            if (PackedConstraints.hasFixedHeight(constraints))
                PackedConstraints.maxHeight(constraints)
            else
                0,
            emptyMap()
        ) { }
    }
}
