/*
 * Shared sheet styling: an extra-large top corner shape and a 1dp border width.
 */
package unnamed

import androidx.compose.ui.unit.dp

object SheetShapeValues {
    val defaultCornerShape = ShapeKeyTokens.CornerExtraLargeTop
    val borderWidth = 1.dp
}
