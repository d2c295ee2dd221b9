/*
 * A list item whose id, content hash, equality and hash code all come from one constant string, so
 * any two instances compare equal.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

/** List item for a loyalty transaction error. */
class LoyaltyTransactionErrorItem(
    flags: Int
) : ListItem {
    val errorType: String = "LoyaltyTransactionError"
    override val id: Any get() = errorType
    override val contentHash: Int get() = errorType.hashCode()

    /**
     * Only the constant type string is compared, so every instance equals every other instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyTransactionErrorItem) return false
        return errorType == other.errorType
    }

    override fun hashCode(): Int = errorType.hashCode()

    override fun toString(): String = "LoyaltyTransactionError(id=$errorType)"
}
