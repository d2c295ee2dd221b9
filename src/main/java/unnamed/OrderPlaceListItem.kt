/*
 * Immutable list item describing an order place: a header, an icon resource, and an optional
 * address, info text and location.
 */
package unnamed

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString

data class OrderPlaceListItem(
    val header: ResourceString,
    val iconRes: Int,
    val address: PlainString?,
    val info: IResourceString?,
    val location: Location?
) : ListItemWithId {

    /**
     * This is the data-class hash over all five properties, so any change to a property changes
     * it.
     */
    override val contentHash: Int
        get() = hashCode()

    /**
     * The id is a constant, so every instance reports the same id.
     */
    override val id: String
        get() = "OrderPlaceListItem"
}
