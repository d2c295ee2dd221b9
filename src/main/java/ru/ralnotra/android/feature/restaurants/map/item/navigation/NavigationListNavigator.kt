/*
 * Navigation contract for the list: back handling plus opening an app from a prepared intent.
 */
package ru.ralnotra.android.feature.restaurants.map.item.navigation

import android.content.Intent
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler

interface NavigationListNavigator: BackPressHandler, BackNavigator {
    fun openNavigationApp(intent: Intent)
}
