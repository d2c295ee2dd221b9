/*
 * Forwards the push notification feature's request for push settings to appSettingsNavigator. Back
 * navigation is delegated to navDelegate, and this class holds no state of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.notifications.push.PushNotificationsNavigator

class PushNotificationsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val appSettingsNavigator: AppSettingsNavigator
) : PushNotificationsNavigator, BackNavigator by navDelegate {

    override fun goToPushSettings() {
        appSettingsNavigator.goToPushSettings()
    }

}
