/*
 * Value holder for an action's price, optional profit and availability; equals compares all four
 * fields, and toString lists them by name.
 */
package unnamed

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString

class ActionData(
    val price: ResourceString,
    val profitDisplayType: Offer.ProfitDisplayType?,
    val profit: Int?,
    val isAvailable: Boolean
) {

    override fun equals(other: Any?) =
        this === other || other is ActionData
                && price == other.price
                && profitDisplayType == other.profitDisplayType
                && profit == other.profit
                && isAvailable == other.isAvailable

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step; a null
     * profitDisplayType or profit hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + profitDisplayType.hashCode()
        result = 31 * result + profit.hashCode()
        result = 31 * result + isAvailable.hashCode()
        return result
    }

    override fun toString() =
        "ActionData(price=$price, profitDisplayType=$profitDisplayType, profit=$profit, isAvailable=$isAvailable)"
}
