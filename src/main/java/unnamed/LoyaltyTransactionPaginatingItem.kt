/*
 * A list item for a paginating row, with a fixed default id.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

data class LoyaltyTransactionPaginatingItem(
    override val id: String = "LoyaltyTransactionPaginating"
) : ListItem {
    /**
     * Derived from the id alone.
     */
    override val contentHash: Int get() = id.hashCode()

    override fun toString(): String = "LoyaltyTransactionPaginating(id=$id)"
}
