/*
 * View contract for the referral promocode screen, adding progress, messages, copying and sharing
 * to back handling.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler

interface ReferralPromocodeView : BackPressHandler {

    fun showProgress()

    fun hideProgress()

    fun showMessage(message: String)

    fun copyToClipboard(text: String)

    fun showShareSheet()
}
