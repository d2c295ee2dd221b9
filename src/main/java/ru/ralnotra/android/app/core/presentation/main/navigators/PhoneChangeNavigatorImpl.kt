/*
 * Moves phone change on to code verification by replacing the main content with VerifyFragment,
 * and forwards back navigation to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.feature.phonechange.PhoneChangeNavigator
import ru.ralnotra.android.feature.verify.VerificationTarget
import ru.ralnotra.android.feature.verify.VerifyFragment

class PhoneChangeNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : PhoneChangeNavigator, BackNavigator by navDelegate {
    override fun goToPhoneChangeVerification(phoneTicket: PhoneTicket, phoneFormatted: String) {
        // CHANGE_PHONE marks the shared VerifyFragment as serving the phone change flow.
        navDelegate.replaceMain(VerifyFragment.create(phoneTicket, VerificationTarget.CHANGE_PHONE, phoneFormatted))
    }
}
