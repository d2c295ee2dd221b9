/*
 * Passes every back, back-to-start and up request from bottom slide screens straight to
 * NavigationDelegate and keeps no state of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.ui.fragments.BottomSlideNavigator

class BottomSlideNavigatorImpl(
        private val navDelegate: NavigationDelegate
) : BottomSlideNavigator, UpNavigator {

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(goUpListener: (() -> Unit)?) {
        navDelegate.goBack(goUpListener)
    }

    override fun goBackToStart() {
        navDelegate.goBackToStart()
    }

    override fun goUp() {
        navDelegate.goUp()
    }

    /**
     * The needCloseAll flag is passed unchanged, so NavigationDelegate alone decides how much is
     * closed.
     */
    override fun goUp(needCloseAll: Boolean) {
        navDelegate.goUp(needCloseAll)
    }

}
