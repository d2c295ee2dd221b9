/*
 * Implements AlertNavigator by passing both the normal and the immediate alert-close calls
 * straight to the shared NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.ui.fragments.AlertNavigator

class AlertNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AlertNavigator {

    override fun closeAlert() = navDelegate.closeAlert()

    override fun closeAlertNow() = navDelegate.closeAlertNow()
}
