/*
 * Holds the prize id, claim id and claim status passed on to a form.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class FormNavigationData(
    val prizeId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus
)
