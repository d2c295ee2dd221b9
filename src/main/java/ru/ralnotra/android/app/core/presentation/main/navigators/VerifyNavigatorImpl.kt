/*
 * Decides where the app goes when verification finishes, based on the VerificationTarget it is
 * given. Back calls go straight to the navigation delegate, and back presses are forwarded to the
 * injected handler by Kotlin delegation. Only profile deletion resets the stack to the root.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.phonechange.PhoneChangeFragment
import ru.ralnotra.android.feature.profile.delete.success.ProfileSuccessDeletedFragment
import ru.ralnotra.android.feature.verify.VerificationTarget
import ru.ralnotra.android.feature.verify.VerifyNavigator

class VerifyNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandlerImpl,
    private val rootNavigator: RootNavigator
) : VerifyNavigator, BackPressHandler by backPressHandler, BackNavigator {

    override fun closeVerification(target: VerificationTarget) {
        when (target) {
            VerificationTarget.DELETE_PROFILE -> {
                // The reset to the root comes first and the rest is passed to goToRoot as its
                // callback. Inside it, ProfileSuccessDeletedFragment replaces the main container
                // after AuthFragment, so it is the last screen put in place.
                rootNavigator.goToRoot {
                    rootNavigator.goToRootStart(null)
                    navDelegate.replaceMain(AuthFragment.create(showKeyboard = false))
                    navDelegate.replaceMain(ProfileSuccessDeletedFragment())
                }
            }
            // Auth and phone-change targets each go back by the canonical class name of their own
            // fragment; the when has one branch for each target shown.
            VerificationTarget.AUTH -> {
                navDelegate.goBack(AuthFragment::class.java.canonicalName)
            }
            VerificationTarget.CHANGE_PHONE -> {
                navDelegate.goBack(PhoneChangeFragment::class.java.canonicalName)
            }
        }
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navDelegate.goBack(function)
    }
}
