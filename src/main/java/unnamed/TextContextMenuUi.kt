/*
 * Builds the text context menu. The popup is placed from the source and an anchor provider and is
 * dismissed through the state. It renders menu items built from the current menu data. Each icon
 * comes from a theme attribute resolved to a drawable resource, with an optional tint.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@JvmField
val defaultStyle = SecureFlags(true, 14)

@Composable
fun TextContextMenuContent(
    state: ComponentState,
    data: TextContextMenuData,
) {
    val context = LocalContext.current
    // Menu items are rebuilt only when the state, the data or the context changes.
    val contextMenu = remember(state, data, context) {
        MenuItemsContent(data, context, state, 1)
    }

    MenuColumn(content = contextMenu)
}

@Composable
fun ContextMenuIcon(
    leadingIcon: Int,
    color: Long,
) {
    val context = LocalContext.current
    val resource = remember(leadingIcon, context) {
        // The attribute is resolved against the current theme, and -1 marks one with no resource.
        // The typed array is recycled right after it is read, and an unresolved attribute means
        // nothing is drawn.
        val typedArray = context.obtainStyledAttributes(intArrayOf(leadingIcon))
        typedArray.getResourceId(0, -1).also { typedArray.recycle() }
    }

    if (resource == -1) {
        return
    }

    val painterResource = painterFor(resource)
    val fm = remember(color) {
        // no tint when the packed color is 16L
        if (color == 16L) null else TintFilter(color, 5)
    }

    ModifierBox(
        androidx.compose.ui.draw.b.a(
            androidx.compose.foundation.layout.h.i(Modifier, ContextMenuDimens.iconSize),
            painterResource,
            null,
            ContentScaling.iconScale,
            0.0f,
            fm,
            22
        )
    )
}

@Composable
fun TextContextMenuPopup(
    state: ComponentState,
    source: TextContextMenuSource,
    anchorProvider: () -> AnchorCoordinates,
) {
    val positionProvider = remember(source) {
        MenuPopupPositioner(AnchorAlignment(MenuAnchorBounds(source, anchorProvider)))
    }

    val dismiss = remember(state) {
        DismissMenuAction(state, 0)
    }

    val description = rememberContent(1315155414, @Composable {
        // derivedStateOf reads source.data, so this content recomposes only when that data
        // changes; the derived state is kept for each source.
        val data = remember(source) { derivedStateOf(source::data) }.value
        TextContextMenuContent(state, data)
    })

    AnchoredPopup(positionProvider, dismiss, defaultStyle, description)
}

@Composable
fun ContextMenuLayout(modifier: Modifier, description: ComposableContent) {
    MenuBox(modifier, MenuLayoutDefaults.measurePolicy, description)
}
