/*
 * Declares the single back-navigation callback that the user-pic screen needs from its host.
 */
package ru.ralnotra.android.feature.userpic

interface UserPicNavigator {

    fun goBack()
}
