/*
 * Bundles a sticker id, a claim id and a non-null claim status into one immutable value.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class FormNavigationData(
    val stickerId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus
)
