/*
 * Header item for an ordering offer with a title and an optional quantity subtitle. It has no
 * label.
 */
package unnamed

import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class OrderingOfferHeaderVO(
    override val id: String,
    private val title: ResourceString,
    private val subtitle: QuantityResourceString?
) : DetailedItem {

    override val label: String?
        get() = null
    /**
     * Computed once from the data-class hashCode of id, title and subtitle. As a body property,
     * contentHash is not part of that hash.
     */
    override val contentHash: Int = hashCode()
}
