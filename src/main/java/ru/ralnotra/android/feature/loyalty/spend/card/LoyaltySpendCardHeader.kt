/*
 * Award card header item: the award, plus a flag for whether the rules link and its divider are
 * shown.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltySpendCardHeader(
    val loyaltyAward: LoyaltyAward,
    val rulesVisible: Boolean,
    override val id: String = "LoyaltySpendCardHeader"
) : LoyaltySpendCardItem {

    override val contentHash: Int = hashCode()
}
