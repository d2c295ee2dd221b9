/*
 * Supplies column measure policies to composables and hands out one shared instance for the
 * default vertical arrangement with start alignment.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ComposeStyleCache {
    companion object {
        val defaultPolicy = ColumnMeasurePolicy(Arrangement.DefaultVertical, Alignment2.Companion.Start)

        // Reuses the shared default policy, otherwise remembers one per arrangement/alignment pair
        @Composable
        fun measurePolicy(verticalArrangement : Arrangement.Vertical, horizontalAlignment: AlignmentKey.Horizontal) = if (verticalArrangement == Arrangement.DefaultVertical && horizontalAlignment == Alignment2.Companion.Start) {
            defaultPolicy
        } else {
            // Both arguments are keys, so a new policy is built only when either one changes
            // between recompositions.
            remember(verticalArrangement, horizontalAlignment) {
                ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
            }
        }
    }
}
