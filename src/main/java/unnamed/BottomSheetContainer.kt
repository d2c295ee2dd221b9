/*
 * Shows bottom-sheet content with leading and trailing slots inside a ComposeViewHost that
 * receives the click handler and view options.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

internal object BottomSheetContainer {

    /**
     * Kotlin evaluates default arguments left to right, so background falls back to the resolver's
     * surface value first, and color is then derived from whichever background was passed or
     * defaulted.
     */
    @Composable
    fun Content(
        onClick: () -> Unit,
        content: @Composable () -> Unit,
        modifier: Modifier,
        leading: @Composable () -> Unit,
        trailing: @Composable () -> Unit,
        shape: Shape,
        background: Long = LocalContentColorResolver.current.surface,
        color: Long = contentColorOrDefault(background = background),
        style: ViewOptions
    ) = ComposeViewHost(onClick, style) {
        BottomSheetContent(
            content = content,
            modifier = modifier,
            startIcon = leading,
            endIcon = trailing,
            shape = shape,
            background = background,
            color = color
        )
    }
}
