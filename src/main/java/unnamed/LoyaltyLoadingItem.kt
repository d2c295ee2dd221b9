/*
 * Loading placeholder list item whose id is a constant, so every instance compares equal and
 * hashes the same.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class LoyaltyLoadingItem(id: Int) : ListItem {

    override val id = "LoyaltyLoading"
    /**
     * Derived from the constant id, so every instance has the same content hash.
     */
    override val contentHash: Int = this.id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyLoadingItem) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LoyaltyLoading(id=$id)"

}
