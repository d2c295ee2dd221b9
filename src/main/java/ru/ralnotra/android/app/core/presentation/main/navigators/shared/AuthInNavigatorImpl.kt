/*
 * Opens auth in the main container, and the reAuth flag alone decides whether the keyboard shows.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.auth.AuthFragment

class AuthInNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AuthInNavigator {

    override fun goToAuth(reAuth: Boolean) {
        navDelegate.replaceMain(AuthFragment.create(showKeyboard = reAuth))
    }

}
