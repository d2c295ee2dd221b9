/*
 * Fixed list item: every instance has the same id and content hash.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class StreetCodeListItem : ListItem {
    override val id: String = "StreetCodeTitle"
    override val contentHash: Int = "StreetCodeTitle".hashCode()
}
