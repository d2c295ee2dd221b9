/*
 * Full-width row that takes clicks over its whole area, padding included, and centres the caller's
 * content vertically.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClickableContentRow(
    onClick: () -> Unit,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Order matters: clickable comes before padding, so the padded margin is touchable too. Height
    // comes after padding, so 56dp is the content height inside it; 8dp vertical padding gives a
    // 72dp row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(contentPadding)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
