/*
 * Routes the in-app notification screen's navigation. Banner calls go to the banners navigator and
 * back calls go to the navigation delegate. Closing an alert, whether animated or immediate, is
 * forwarded explicitly to that same delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.banners.BannersNavigator

class InAppNotificationNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val bannersNavigator: BannersNavigator
) : InAppNotificationNavigator,
    BannersNavigator by bannersNavigator,
    AlertNavigator, BackNavigator by navDelegate {

    override fun closeAlert() {
        navDelegate.closeAlert()
    }

    override fun closeAlertNow() {
        navDelegate.closeAlertNow()
    }
}
