/*
 * Supplies navigation for the cities screen. Back presses go to backPressHandler and up navigation
 * goes to navDelegate. Both settings methods forward to AppSettingsNavigatorImpl, which is
 * received as the concrete class rather than as an interface.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigatorImpl
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.cities.CitiesNavigator

internal class CitiesNavigatorImpl(
    private val backPressHandler: BackPressHandler,
    private val appSettingsNavigator: AppSettingsNavigatorImpl,
    private val navDelegate: NavigationDelegate
) : CitiesNavigator,
    BackPressHandler by backPressHandler,
    UpNavigator by navDelegate {

    override fun goToAppSettings() = appSettingsNavigator.goToAppSettings()

    override fun goToLocationSystemSettings() = appSettingsNavigator.goToLocationSystemSettings()
}
