/*
 * A list item holding a loyalty indicator's level count and selected level. Its constant id means
 * every instance counts as the same list item.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

data class LoyaltyLevelIndicatorItem(
    val itemsCount: Int,
    val selectedLevel: Int
) : ListItem {

    override val id: Any
        get() = "LoyaltyLevelIndicator"
    /**
     * Computed once at construction from the data-class hashCode, so it differs whenever
     * itemsCount or selectedLevel differ.
     */
    override val contentHash: Int = hashCode()

    override fun toString(): String =
        "LoyaltyLevelIndicator(itemsCount=$itemsCount, selectedLevel=$selectedLevel)"
}
