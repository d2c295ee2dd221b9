/*
 * List item wrapping an award, with an id built from the product catalogId, so two awards share an
 * id only if their catalogIds match.
 */
package ru.ralnotra.android.feature.loyalty.spend

import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltyUnavailableProduct(
    val loyaltyAward: LoyaltyAward,
    override val id: String = "LoyaltyUnavailableProduct_" + loyaltyAward.product.catalogId
) : LoyaltySpendItem {

    override val contentHash: Int = hashCode()
}
