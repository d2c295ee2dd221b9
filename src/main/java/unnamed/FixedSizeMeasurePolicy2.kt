/*
 * Measure policy that ignores its measurables and reports a layout whose width and height are read
 * from the constraints. A single shared Instance is provided.
 */
package unnamed

/**
 * Lays out at a size taken from the constraints.
 */
class FixedSizeMeasurePolicy2 : awa {
    override fun e(
        scope: androidx.compose.ui.layout.q,
        measureables: List<zva>,
        constraints: Long,
    ): bwa {
        val constrainedWidth = bs3.j(constraints)
        val constrainedHeight = bs3.i(constraints)
        val placement = eg(1)
        return scope.d0(constrainedWidth, constrainedHeight, h95.a, placement)
    }

    companion object {
        @JvmField
        val Instance: FixedSizeMeasurePolicy2 = FixedSizeMeasurePolicy2()
    }
}
