/*
 * Measures a single child with the incoming constraints and places it at the origin. During
 * lookahead it reports zero size while the transition's target state fails the visible predicate,
 * so the lookahead pass reserves no room for the child.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class ConditionalLayoutMeasure(
    private val visible: (Any?) -> Boolean,
    private val transition: VisibilityTransition<Any?>,
) : Lambda<MeasureResult>(3), (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // The child is measured even when the size it reports will be zero.
        val placeable = measurable.measure(constraints)
        // While looking ahead, a target state that is not visible takes no space
        val size = if (scope.isLookingAhead && !visible(transition.targetState)) {
            IntSize.Zero
        } else {
            IntSize(placeable.width, placeable.height)
        }
        return scope.layout(size.width, size.height) {
            placeable.place(0, 0)
        }
    }
}
