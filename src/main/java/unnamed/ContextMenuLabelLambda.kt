/*
 * Wraps a context menu entry's label in a composable lambda that returns the label unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable

fun contextMenuLabelLambda(
    typography: ContextMenuEntry,
): @Composable () -> String = {
    typography.label
}
