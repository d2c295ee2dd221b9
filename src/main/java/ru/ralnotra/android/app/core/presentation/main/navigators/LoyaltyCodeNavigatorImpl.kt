/*
 * Handles the loyalty code screen's navigation. Back-press handling and back navigation are
 * delegated wholesale, help requests go to the help navigator, and links open through the link
 * helper extension. The scanned confirmation is shown as an alert through the navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeNavigator
import ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedFragment

class LoyaltyCodeNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val helpInNavigator: HelpInNavigator,
    private val backPressHandler: BackPressHandler,
    private val linkNavigationHelper: LinkNavigationHelper
) : LoyaltyCodeNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToQRScanned() {
        // A new scanned fragment instance is built on every call.
        navDelegate.showAlert(LoyaltyCodeScannedFragment(), true)
    }

}
