/*
 * Wraps icon content in a Box sized and padded from paddingDp and ProductIconDefaults.contentSize.
 * Everything inside gets the given color as content color and the body-small token style, resolved
 * against the current typography.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

@Composable
private fun ProductIconContent(
    paddingDp: Float,
    color: PackedColor,
    content: @Composable () -> Unit
) {
    val modifier = androidx.compose.foundation.layout.f.c(
        androidx.compose.foundation.layout.h.l(Modifier, 40.0f, 24.0f, paddingDp, 8),
        ProductIconDefaults.contentSize
    )
    Box(modifier = modifier) {
        val typography = DesignTokens.bodySmallTypography.resolve(LocalTypography.current)
        CompositionLocalProvider(
            LocalContentColor provides color,
            ComposeTextDefaults.DefaultTextStyle provides typography,
            content = content
        )
    }
}
