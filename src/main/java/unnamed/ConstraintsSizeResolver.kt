/*
 * Stores the constraints from each measure pass in sizeState and measures the child with those
 * same constraints. size() hands a SizeFlow over that state to FlowBuilderKt.first, so size
 * requests are answered from the constraints stored there.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class ConstraintsSizeResolver: SizeResolver, LayoutMeasureModifier {
    @JvmField
    val sizeState = ResultStates.wrapNullable(Constraints(SizeDefaults.initialConstraints))

    override fun size(continuation: Continuation2<in Scale>): Any? {
        return FlowBuilderKt.first(SizeFlow(sizeState), continuation)
    }

    override fun measure(scope: MeasureScope, measurable: LayoutMeasurable, value: Long): MeasureResult {
        val constraints = Constraints(value)
        sizeState.updateState(null, constraints)

        val placeable = measurable.measure(value)

        return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementBlock(placeable, 0))
    }
}
