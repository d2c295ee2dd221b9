/*
 * Routes the super-prizes screen's navigation: a prize opens its detail screen as a bottom
 * slide-over sheet, links go through the shared link helper, and both back calls pass straight to
 * the navigation delegate. Back-press handling is not implemented here, because Kotlin delegation
 * forwards every BackPressHandler member to the injected handler.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesNavigator
import ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoFragment

class SuperPrizesNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val backPressHandler: BackPressHandler
) : SuperPrizesNavigator, BackPressHandler by backPressHandler, BackNavigator {

    override fun goToPrize(prizeId: String) {
        // The prize id reaches the detail screen only as an argument of the fragment's factory.
        val fragment = PrizeInfoFragment.create(prizeId = prizeId)
        navDelegate.replaceBottomSlideOverlay(fragment)
    }

    override fun goToLink(link: Link) {
        // openLink is an extension on Link that takes the helper, so how each kind of link is
        // opened is decided there, not here.
        link.openLink(linkNavigationHelper)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navDelegate.goBack(function)
    }
}
