/*
 * Composable lambda that forwards all three arguments to TextContextMenuPopup, the same as the
 * first one.
 */
package unnamed

import androidx.compose.runtime.Composable

public val ComposableLambdaSecond: @Composable (ReleasableResource, ContextMenuItems, Function0<Unit>) -> Unit =
    { resource, items, callback ->
        TextContextMenuUi.TextContextMenuPopup(resource, items, callback)
    }
