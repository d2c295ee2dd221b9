/*
 * Pairs a nullable sticker claim status with a nullable rejection note, so either can be absent.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class ClaimStatusData(
    val claimStatus: MonopolySticker.ClaimStatus?,
    val rejectionNote: String?
)
