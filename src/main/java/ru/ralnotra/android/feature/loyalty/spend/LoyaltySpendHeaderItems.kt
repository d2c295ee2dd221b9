/*
 * Header list item for the loyalty spend screen, always under one fixed id.
 */
package ru.ralnotra.android.feature.loyalty.spend

class LoyaltySpendHeaderItems(
    override val id: String = "LoyaltySpendHeaderItems"
) : LoyaltySpendItem {

    override val contentHash: Int = hashCode()
}
