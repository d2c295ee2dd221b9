/*
 * Spend-list row wrapping one loyalty award; its default id embeds the product catalog id, so
 * catalogId 42 gives LoyaltyAvailableProduct_42.
 */
package ru.ralnotra.android.feature.loyalty.spend

import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltyAvailableProduct(
    val loyaltyAward: LoyaltyAward,
    override val id: String = "LoyaltyAvailableProduct_${loyaltyAward.product.catalogId}"
) : LoyaltySpendItem {

    override val contentHash: Int = hashCode()

}
