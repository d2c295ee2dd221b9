/*
 * The navigation the push screen needs; the fragment gets an implementation through
 * NavigatorInjector.
 */
package ru.ralnotra.android.feature.notifications.push

interface PushNotificationsNavigator {

    fun goToPushSettings()
}
