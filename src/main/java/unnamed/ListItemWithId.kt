/*
 * List item whose content hash defaults to its own hashCode.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

interface ListItemWithId : ListItem {

    override val id: String

    override val contentHash: Int
        get() = this.hashCode()
}
