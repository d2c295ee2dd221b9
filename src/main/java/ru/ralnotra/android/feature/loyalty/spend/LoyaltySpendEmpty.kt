/*
 * Spend-list row that carries only its fixed default id and its hash.
 */
package ru.ralnotra.android.feature.loyalty.spend

class LoyaltySpendEmpty(
    override val id: String = "LoyaltySpendEmpty"
) : LoyaltySpendItem {

    override val contentHash: Int = hashCode()
}
