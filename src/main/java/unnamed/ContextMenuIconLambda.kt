/*
 * Builds a composable lambda that draws the entry's leading icon in the packed color it receives.
 */
package unnamed

import androidx.compose.runtime.Composable

fun contextMenuIconLambda(
    listener: ContextMenuEntry,
): @Composable (PackedColor) -> Unit = { primary ->
    ContextMenuIcon(listener.leadingIcon, primary.packedValue)
}
