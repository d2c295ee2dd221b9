package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Lays out the given content in one Layout, with the modifier applied and
 * StackedLayoutMeasurePolicy measuring the children.
 */
@Composable
fun ModifierContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = StackedLayoutMeasurePolicy
    )
}
