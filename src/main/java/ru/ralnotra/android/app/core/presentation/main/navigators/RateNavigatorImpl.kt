/*
 * Handles the exits of the rate feature: help goes through helpInNavigator, and the market page
 * opens from the app link, with the web link as a fallback. Before leaving the app, goToPlayStore
 * checks which fragment fills the overlay container. For the rate sheet, the promo code overlays
 * or an offer success bottom slide, it first closes that overlay through navDelegate.goUp.
 * PromoCodeProcessingNavigatorImpl.goToPlayStore uses the same overlay list and link logic.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment
import ru.ralnotra.android.feature.rate.shared.RateNavigator

class RateNavigatorImpl(
    private val platform: Platform,
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val helpInNavigator: HelpInNavigator,
    @IdRes private val overlayContainerId: Int
) : RateNavigator, UpNavigator by navDelegate {

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToPlayStore() {
        // An empty container gives null here, which matches none of the checks, so the page is
        // opened directly.
        val fragment = fragmentManager.findFragmentById(overlayContainerId)

        if (
            fragment is BottomRateFragment ||
            fragment is OrderingInputPromocodeOverlayFragment ||
            fragment is PromoCodeProcessingOverlayFragment ||
            (fragment is BottomSlideFragment && fragment.current is OfferSuccessFragment)
        ) {
            // Opening the page is handed to goUp as its block rather than called alongside it.
            navDelegate.goUp {
                openAppPageSafely(PlatformApp.McDonalds)
            }
        } else {
            openAppPageSafely(PlatformApp.McDonalds)
        }
    }

    /**
     * The web link is tried only when the app link could not be opened in custom tabs, and the
     * result of the fallback is ignored.
     */
    private fun openAppPageSafely(app: PlatformApp) = linkNavigationHelper.run {
        val intent = platform.getMarketAppLink(app)
        if (!openLinkInCustomTabs(intent)) {
            val webIntent = platform.getMarketWebLink(app)
            openLinkInCustomTabs(webIntent)
        }
    }
}
