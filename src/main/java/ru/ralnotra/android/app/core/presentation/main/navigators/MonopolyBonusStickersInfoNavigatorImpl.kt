/*
 * Connects the bonus stickers info screen to app navigation. Back and the Monopoly code screen go
 * through navDelegate, with the code screen replacing the current bottom slide overlay. The
 * catalog opens through rootNavigator, and links open through openLink with linkNavigationHelper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.bonus_stickers.MonopolyBonusStickersInfoNavigator
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeFragment

internal class MonopolyBonusStickersInfoNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val linkNavigationHelper: LinkNavigationHelper
) : MonopolyBonusStickersInfoNavigator {

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goToMonopolyCode() {
        navDelegate.replaceBottomSlideOverlay(MonopolyCodeFragment())
    }

    override fun goToOrderingCatalog() {
        // Passes null as the catalog argument to the root navigator.
        rootNavigator.goToCatalog(null)
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }
}
