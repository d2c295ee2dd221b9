/*
 * Groups the prize id, claim id and claim status into one value with data-class equality.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class FormNavigationData(
    val prizeId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus,
)
