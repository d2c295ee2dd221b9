/*
 * Navigation contract for the cities screen: back handling, plus opening app or location system
 * settings.
 */
package ru.ralnotra.android.feature.cities

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler

interface CitiesNavigator : BackNavigator, BackPressHandler {
    fun goToAppSettings()
    fun goToLocationSystemSettings()
}
