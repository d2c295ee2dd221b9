/*
 * Immutable holder for the sticker, claim and form details used to open a form.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.FormMode
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

data class FormNavigationData2(
    val stickerId: String,
    val claimId: String,
    val claimStatus: MonopolySticker.ClaimStatus,
    val formUrl: String,
    val formType: FormMode
) {
    /**
     * The printed label is FormNavigationData, without the trailing digit.
     */
    override fun toString(): String =
        "FormNavigationData(stickerId=$stickerId, claimId=$claimId, claimStatus=$claimStatus, formUrl=$formUrl, formType=$formType)"
}
