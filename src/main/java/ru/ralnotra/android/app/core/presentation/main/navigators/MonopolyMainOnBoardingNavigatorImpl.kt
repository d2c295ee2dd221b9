/*
 * Serves the main Monopoly onboarding screen. Back presses go to backPressHandler and back
 * navigation to navDelegate, both through interface delegation. Links are the only member written
 * out here, and they open through linkNavigationHelper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyMainOnBoardingNavigator

internal class MonopolyMainOnBoardingNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val backPressHandler: BackPressHandler
) : MonopolyMainOnBoardingNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {
    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }
}
