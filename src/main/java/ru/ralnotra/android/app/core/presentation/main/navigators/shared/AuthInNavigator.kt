/*
 * Declares opening the auth screen, with a flag for re-authentication.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface AuthInNavigator {

    fun goToAuth(reAuth: Boolean)

}
