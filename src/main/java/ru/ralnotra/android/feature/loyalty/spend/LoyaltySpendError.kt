/*
 * Spend-list row that holds a Failure under the fixed default id LoyaltySpendError.
 */
package ru.ralnotra.android.feature.loyalty.spend

import ru.ralnotra.android.common.model.Failure

class LoyaltySpendError(
    val failure: Failure,
    override val id: String = "LoyaltySpendError"
) : LoyaltySpendItem {

    override val contentHash: Int = hashCode()
}
