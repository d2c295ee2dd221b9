/*
 * List item wrapping a LoyaltyAward, with an id built from the award's product id.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltyUnavailableProductItem(
    val award: LoyaltyAward,
) : ListItem {
    override val id = "LoyaltyUnavailableProduct_${award.product.id}"
    override val stableHash = hashCode()
}
