/*
 * Singleton list item with a fixed string id and a content hash taken from the object itself.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

object AddAddressItem : ListItem {
    override val id: Any
        get() = "add_address_item"

    override val contentHash = AddAddressItem.hashCode()
}
