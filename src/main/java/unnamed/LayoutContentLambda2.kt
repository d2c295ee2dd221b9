/*
 * Lays out button content in a vertically centered, start-aligned row that enforces minimum button
 * dimensions and applies the caller's padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ButtonContentRow(
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {

    // sizeIn comes before padding, so the minimum width and height bound the whole row, padding
    // included, and not just the content.
    Row(
        modifier = Modifier
            .sizeIn(
                minWidth = ButtonSizes.minWidth,
                minHeight = ButtonSizes.minHeight
            )
            .padding(contentPadding),
        verticalAlignment = Alignment2.CenterVertically,
        horizontalArrangement = RowArrangements.Start,
        content = content
    )
}
