package unnamed

import ru.ralnotra.android.common.model.ListItem

/**
 * Default instances share one id, so they compare and hash equal.
 */
data class LoyaltyTransactionPaginatingItem(
    private val id: String = "LoyaltyTransactionPaginating"
) : ListItem {
    override fun getHashKey(): Int = id.hashCode()

    override fun getId(): Any =
        id

    override fun toString(): String = "LoyaltyTransactionPaginating(id=$id)"
}
