/*
 * Measures the one child with the given constraints and reports a layout exactly the child's size,
 * with ContentPlacement placing the child.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope

class ContentMeasureLambda(val content: ContentComposable2) : (MeasureScope, Measurable, Constraints) -> Any {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): Any {
        val placeable = measurable.measure(constraints.value)
        val width = placeable.width
        val height = placeable.height
        return scope.layout(width, height, emptyMap(), ContentPlacement(placeable, content))
    }
}
