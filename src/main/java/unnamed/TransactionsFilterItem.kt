/*
 * List item for bonus filter types under a constant id; equality, hash and contentHash all follow
 * items, so two instances with equal lists compare equal.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class TransactionsFilterItem(val items: List<BonusFilterTypeVO>) : ListItem {
    /**
     * Computed once at construction.
     */
    override val contentHash: Int = items.hashCode()
    override val id = "LoyaltyTransactionsFilter"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is TransactionsFilterItem -> items == other.items
        else -> false
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "LoyaltyTransactionsFilter(items=$items)"
    }
}
