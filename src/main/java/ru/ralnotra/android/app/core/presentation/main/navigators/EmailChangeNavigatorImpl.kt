/*
 * Sends the email-change flow to its result screen. It builds that screen from the entered email
 * and places it in the main container through navDelegate, which also handles back navigation as
 * the delegated BackNavigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.emailchange.EmailChangeNavigator
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultFragment

class EmailChangeNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : EmailChangeNavigator, BackNavigator by navDelegate {

    override fun goToEmailConfirm(email: String) {
        navDelegate.replaceMain(EmailChangeResultFragment.create(email))
    }

}
