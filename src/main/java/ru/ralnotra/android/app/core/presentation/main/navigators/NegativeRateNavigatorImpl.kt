/*
 * After a negative rating, goToHelp is handed to HelpInNavigator. Every UpNavigator member is
 * forwarded to NavigationDelegate through Kotlin interface delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.more.rate.NegativeRateNavigator

class NegativeRateNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val helpInNavigator: HelpInNavigator
) : NegativeRateNavigator, UpNavigator by navDelegate {

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

}
