/*
 * Adapts a loyalty award and its selection flag into a list item for the spend card header.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltySpendCardHeaderItem(
    val award: LoyaltyAward,
    val isSelected: Boolean
) : ListItem {

    val headerId: String = "LoyaltySpendCardHeader"

    // Identity hash taken once at construction.
    val cachedHash: Int = hashCode()

    /**
     * Every instance returns the same constant id, so a list sees any two of these headers as the
     * same item, while cachedHash makes each new instance report new content.
     */
    override val id: Any get() {
        return headerId
    }

    override val contentHash: Int get() {
        return cachedHash
    }

}
