/*
 * Spend-list row with a fixed default id whose mode selects either orders or offers for the
 * explanation.
 */
package ru.ralnotra.android.feature.loyalty.spend

class LoyaltyLoseExplanation(
    override val id: String = "LoyaltyLoseExplanation",
    val mode: Mode,
) : LoyaltySpendItem {
    override val contentHash: Int = hashCode()

    enum class Mode{
        ORDERS,
        OFFERS,
    }
}
