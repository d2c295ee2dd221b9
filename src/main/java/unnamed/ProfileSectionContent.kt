/*
 * Lays out a sheet-style section inside a parent column: a small rounded handle bar centred at the
 * top, then the caller's content in a column with the sheet background. The content column is
 * padded by the navigation-bar insets, so its last items stay above the system navigation bar.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The ColumnScope receiver is what makes align(CenterHorizontally) available for the handle bar.
 */
@Composable
fun ColumnScope.ProfileSectionContent(
    content: @Composable ColumnScope.() -> Unit
) {
    // Small rounded bar centred above the content
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 32.dp, bottom = 8.dp)
            .size(width = 32.dp, height = 4.dp)
            .background(AppTheme.colors.surface.handle, RoundedCornerShape(2.dp))
    )
    // Inset padding comes before background, so the sheet colour is drawn only inside the padded
    // area.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(AppTheme.colors.background.sheet, RectangleShape),
        content = content
    )
}
