/*
 * Describes the loyalty level details row for a list, with value equality over its cashback,
 * discount and favourite product count.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

class LoyaltyLevelDetailsItem(
    val favouriteProductCount: String,
    val cashback: ResourceString,
    val discount: ResourceString
) : ListItem {
    /**
     * Computed once at construction from the three constructor values, which are already assigned
     * when this initializer runs, so contentHash follows the content.
     */
    private val hashValue: Int = hashCode()

    /**
     * Every instance shares this id, so only contentHash tells two versions of the row apart.
     */
    override val id: Any
        get() = "LoyaltyLevelDetails"

    override val contentHash: Int
        get() = hashValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyLevelDetailsItem) return false
        return cashback == other.cashback &&
            discount == other.discount &&
            favouriteProductCount == other.favouriteProductCount
    }

    override fun hashCode(): Int {
        var result = cashback.hashCode()
        result = result * 31 + discount.hashCode()
        result = result * 31 + favouriteProductCount.hashCode()
        return result
    }

    override fun toString(): String =
        "LoyaltyLevelDetails(cashback=$cashback, discount=$discount, favouriteProductCount=$favouriteProductCount)"
}
