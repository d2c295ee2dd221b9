/*
 * Callbacks for claiming a sticker, given its two image URLs and claim status, and for dismissal.
 */
package unnamed

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface MonopolyStickerClaimListener {
    fun onStickerClaim(imageDisabledUrl: String, imageEnabledUrl: String, claimStatus: MonopolySticker.ClaimStatus, tag: String, onClaimActionCompleted: ClaimCompletionCallback)
    fun onDismiss()
}
