/*
 * Holds one sticker claim's ids, status and optional rejection note for WinningStickerStatusView.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class WinningStickerVO(
    val prizeId: String,
    val collectionId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus,
    val rejectionNote: String?
)
