/*
 * Bundles a loyalty status with separately loaded loyalty data and award results, each of which
 * may have failed.
 */
package ru.ralnotra.android.domain.loyalty

import ru.ralnotra.android.common.model.Result

data class LoyaltyAwardData(
    val loyaltyOriginalStatus: LoyaltyStatus,
    val loyaltyData: Result<LoyaltyData>,
    val loyaltyAwards: Result<List<LoyaltyAward>>
)
