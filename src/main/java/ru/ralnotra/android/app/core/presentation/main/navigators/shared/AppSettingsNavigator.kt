/*
 * Declares navigation to the app, location and push settings screens.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface AppSettingsNavigator {

    fun goToAppSettings()

    fun goToLocationSystemSettings()

    fun goToPushSettings()

}
