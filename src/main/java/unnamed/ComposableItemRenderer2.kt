package unnamed

import androidx.compose.runtime.Composable

/** A structure that renders compose-based item. */
public interface ComposableItemRenderer2<ITEM : Any> {

    /** Rendering an item. */
    @Composable
    public fun renderItem(item: ITEM, viewId: RenderParams)

    /** Bind an item to a renderer. */
    public fun bindItem(item: ITEM)
}
