/*
 * Composable that shows a header string in the theme's primary text colour and header typography,
 * with 34dp horizontal and 8dp bottom padding.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HeaderText(t: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    Text(
        text = t,
        modifier = modifier,
        color = AppThemeAccessor.colors().text.primary,
        style = AppThemeAccessor.typography().header,
        horizontalPadding = 34.dp,
        bottomPadding = 8.dp
    )
}
