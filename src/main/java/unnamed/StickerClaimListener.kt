/*
 * Reports a sticker claim: success carries prize, status, code and form mode; failure only the id.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface StickerClaimListener {
    fun onStickerClaimed(
        stickerId: String,
        prize: String,
        status: MonopolySticker.ClaimStatus,
        code: String,
        mode: FormMode
    )

    fun onError(
        stickerId: String
    )
}
