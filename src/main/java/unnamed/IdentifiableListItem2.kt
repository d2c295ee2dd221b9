/*
 * A ListItem with a String id and a subtitle that defaults to null.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

interface IdentifiableListItem2: ListItem {
    override val id: String

    val subtitle: String?
        get() = null
}
