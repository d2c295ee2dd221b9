/*
 * Wraps loyalty data as a list header item; contentHash is the instance's identity hash.
 */
package ru.ralnotra.android.feature.loyalty.spend

import ru.ralnotra.android.domain.loyalty.LoyaltyData

class LoyaltySpendHeader(
    val loyaltyData: LoyaltyData,
    override val id: String = "LoyaltySpendHeader"
) : LoyaltySpendItem {
    override val contentHash: Int = hashCode()
}
