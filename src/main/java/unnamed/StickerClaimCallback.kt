/*
 * Callbacks from a sticker claim flow: a claim status change with its user code, sticker, name and
 * form mode, a selected link, and dismissal.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface StickerClaimCallback {
    fun onClaimStatusChanged(
        userCode: String,
        sticker: String,
        status: MonopolySticker.ClaimStatus,
        name: String,
        pref: FormMode
    )

    fun onLinkSelected(link: Link)
    fun onDismiss()
}
