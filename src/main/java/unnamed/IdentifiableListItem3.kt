/*
 * Narrows ListItem so that implementers expose a non-null String id.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

interface IdentifiableListItem3 : ListItem{
    override val id : String
}
