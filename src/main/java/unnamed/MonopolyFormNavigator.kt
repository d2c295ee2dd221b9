/*
 * Navigation contract for the Monopoly form: opening it for a target, restaurant code and claim
 * status with a callback to redirect through, and going back.
 */
package unnamed

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

interface MonopolyFormNavigator {
    fun showMonopolyForm(
        target: MonopolyFormTarget,
        restaurantCode: String,
        claimStatus: MonopolySticker.ClaimStatus,
        redirect: MonopolyFormCallback
    )
    fun goBack()
}
