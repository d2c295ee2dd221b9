/*
 * Composable lambda that passes its resource, menu items and callback straight to
 * TextContextMenuPopup.
 */
package unnamed

import androidx.compose.runtime.Composable

public val ComposableLambdaFirst: @Composable (ReleasableResource, ContextMenuItems, Function0<Unit>) -> Unit =
    { resource, items, callback ->
        TextContextMenuUi.TextContextMenuPopup(resource, items, callback)
    }
