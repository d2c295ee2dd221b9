/*
 * Lays out the content from contentProvider with every child at the origin, sized to its widest
 * and tallest child. After each placement it reports its size and root position to layoutState.
 * The content stays invisible through alpha 0 until layoutState says its position can be
 * calculated.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.toSize

@Composable
internal fun PositionAwareContent(
    layoutState: LayoutState,
    contentProvider: MutableState<@Composable () -> Unit>
) {
    Layout(
        modifier = Modifier
            .semantics { }
            .onGloballyPositioned { coordinates ->
                // Update the state of the layout based on its size and position.
                val layoutSize = coordinates.size
                // Size is converted to a float Size, and position is measured from the root
                // layout, not the parent.
                layoutState.updateState(layoutSize.toSize(), coordinates.positionInRoot())
            }
            .alpha(if (layoutState.canCalculatePosition) 1.0f else 0f),
        content = contentProvider.value,
        measurePolicy = { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }
            layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
                // All children sit at (0, 0); with no children the layout is 0 by 0.
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    )
}
