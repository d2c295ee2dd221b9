/*
 * List item carrying a Failure for the award card error row, under a fixed id.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import ru.ralnotra.android.common.model.Failure

class LoyaltySpendCardError(
    val failure: Failure,
    override val id: String = "LoyaltySpendCardError"
) : LoyaltySpendCardItem {

    override val contentHash: Int = hashCode()
}
