/*
 * Routes the offer code screen to a success overlay, a scanned-QR alert, help or an external link.
 * The overlay and the alert are shown through NavigationDelegate, which also supplies back
 * navigation by delegation. Help goes to HelpInNavigator, and links go to the openLink extension
 * with LinkNavigationHelper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeNavigator
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment

class OfferCodeNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val helpInNavigator: HelpInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper
) : OfferCodeNavigator, BackNavigator by navDelegate {

    override fun goToOfferSuccess() {
        navDelegate.replaceBottomSlideOverlay(OfferSuccessFragment(), false)
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    /**
     * The scanned result is shown as an alert, not as a bottom overlay.
     * OfferCodeScannedNavigatorImpl provides the routes that close it.
     */
    override fun goToOfferQRScanned() {
        navDelegate.showAlert(OfferCodeScannedFragment(), true)
    }
}
