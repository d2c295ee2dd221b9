/*
 * Two composables for placeholder text, both drawn by TextWithOverflow in the theme's primary text
 * colour. They differ only in typography style and size limits, and lines are unbounded unless
 * maxLines is passed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Тексты для заглушек */
public object PlaceholderText {

    @Composable
    public fun placeholderTextLarge(
        text: String,
        modifier: Modifier = Modifier,
        maxLines: Int = Int.MAX_VALUE
    ) {
        // Large variant: contentXL style with the 64 and 32 dp limits.
        TextWithOverflow(
            text = text,
            modifier = modifier,
            color = AppThemeAccessor.colors.textPrimary.value,
            style = AppThemeAccessor.typography.contentXL,
            maxLines = maxLines,
            maxHeight = 64.dp,
            maxWidth = 32.dp
        )
    }

    @Composable
    public fun placeholderTextSmall(
        text: String,
        modifier: Modifier = Modifier,
        maxLines: Int = Int.MAX_VALUE
    ) {
        // Small variant: contentS style with the lower 56 and 30 dp limits.
        TextWithOverflow(
            text = text,
            modifier = modifier,
            color = AppThemeAccessor.colors.textPrimary.value,
            style = AppThemeAccessor.typography.contentS,
            maxLines = maxLines,
            maxHeight = 56.dp,
            maxWidth = 30.dp
        )
    }
}
