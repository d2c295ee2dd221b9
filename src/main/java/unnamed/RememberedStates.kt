/*
 * Supplies a ColumnPolicy for a vertical arrangement and a horizontal alignment, reusing one
 * shared instance for the top and start pair and otherwise remembering a new one keyed by both
 * values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object RememberedStates {

    val defaultValue = ColumnPolicy(Arrangements.top, ItemAlignment.start)

    @Composable
    fun rememberState(
        content: Arrangements.Vertical,
        appliedFilter: ItemAlignment.Horizontal,
    ) = if (content == Arrangements.top && appliedFilter == ItemAlignment.start) {
        defaultValue
    } else {
        remember(content, appliedFilter) { ColumnPolicy(content, appliedFilter) }
    }
}
