/*
 * Draws count DigitCell composables in one Row, each with its index and the shared label; a zero
 * or negative count leaves the row empty.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

@Composable
fun RepeatedItemsContent(count: Int, label: String) =
    Row(verticalAlignment = LayoutAlignments.rowVerticalAlignment, horizontalArrangement = LayoutArrangements.rowArrangement) { repeat(count) { index -> DigitCell(index, label) } }
