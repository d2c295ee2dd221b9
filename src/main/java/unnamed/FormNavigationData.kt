/*
 * Bundles the sticker id, claim id, claim status, form URL and form mode needed to open a monopoly
 * form.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

internal data class FormNavigationData(
    val stickerId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus,
    val formUrl: String,
    val formType: FormMode
)
