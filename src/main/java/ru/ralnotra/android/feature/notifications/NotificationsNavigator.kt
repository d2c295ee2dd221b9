/*
 * Navigation actions triggered by the notifications screen's rows.
 */
package ru.ralnotra.android.feature.notifications

internal interface NotificationsNavigator {

    fun goToAppPushSettings()

    fun goToSmsSettings()

}
