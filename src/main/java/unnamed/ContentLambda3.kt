/*
 * Runs a wrapped composable with a content alpha chosen from the current content color's luminance
 * and whether the theme is light.
 */
package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.luminance

class ContentLambda3(val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        val contentColor = LocalContentColor.current
        // Light theme: luminance 0.8 gives 1.0, and luminance 0.2 gives 0.87.
        CompositionLocalProvider(
            LocalContentAlpha provides if (if (MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5) 1.0f else 0.87f,
            content = { content() }
        )
    }
}
