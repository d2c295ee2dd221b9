/*
 * Drives navigation for profile deletion. It sends the user to phone verification carrying the
 * deletion data and forwards up and back moves to NavigationDelegate. It hands back-press handling
 * to the injected BackPressHandler through Kotlin class delegation, so those members are not
 * written here.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteNavigator
import ru.ralnotra.android.feature.verify.VerificationTarget
import ru.ralnotra.android.feature.verify.VerifyFragment

class ProfileDeleteNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    backPressHandler: BackPressHandler
) : ProfileDeleteNavigator, UpNavigator, BackPressHandler by backPressHandler {

    /**
     * Replaces the main content with a VerifyFragment whose target is DELETE_PROFILE. The
     * formatted phone, retry ticket and delete reason are passed as named arguments, unchanged.
     */
    override fun goToDeleteProfileVerification(
        phoneTicket: PhoneTicket,
        phoneFormatted: String,
        retryTicket: String,
        deleteReason: String
    ) {
        navDelegate.replaceMain(
            VerifyFragment.create(
                phoneTicket,
                VerificationTarget.DELETE_PROFILE,
                phoneFormatted = phoneFormatted,
                retryTicket = retryTicket,
                deleteReason = deleteReason
            )
        )
    }

    override fun goUp(animate: Boolean) {
        navDelegate.goUp(animate)
    }

    override fun goUp() {
        navDelegate.goUp()
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navDelegate.goBack(callback)
    }

    override fun goBackToStart() {
        navDelegate.goBackToStart()
    }
}
