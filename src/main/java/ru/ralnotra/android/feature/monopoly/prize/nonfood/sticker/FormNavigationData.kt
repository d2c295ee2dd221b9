/*
 * Groups a sticker id, claim id and claim status into one value, compared field by field.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class FormNavigationData(
    val stickerId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus
)
