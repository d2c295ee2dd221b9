/*
 * Declares up-navigation operations on top of BackNavigator.
 */
package ru.ralnotra.android.common.coupling

interface UpNavigator : BackNavigator {

    fun goUp()

    fun goUp(closeOnlyVisibleOverlays: Boolean)

    fun goBackToStart()

}
