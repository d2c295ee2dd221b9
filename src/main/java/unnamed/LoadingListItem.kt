/*
 * Singleton ListItem with id fixed at -2L and contentHash equal to its own hashCode.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

public object LoadingListItem : ListItem {

    public val TYPE = LoadingListItem.hashCode()

    override val contentHash: Int
        get() = TYPE

    override val id: Any
        get() = -2L

}
