/*
 * Opens the push or the SMS notification settings screen in the main container through
 * NavigationDelegate.replaceMain, creating a new fragment on each call. Back navigation is
 * delegated to the same NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.notifications.NotificationsNavigator
import ru.ralnotra.android.feature.notifications.push.PushNotificationsFragment
import ru.ralnotra.android.feature.notifications.sms.SmsNotificationsFragment

class NotificationsNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : NotificationsNavigator, BackNavigator by navDelegate {

    override fun goToAppPushSettings() {
        navDelegate.replaceMain(PushNotificationsFragment())
    }

    override fun goToSmsSettings() {
        navDelegate.replaceMain(SmsNotificationsFragment())
    }
}
