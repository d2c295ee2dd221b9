/*
 * Opens the app's store listing after a positive rating and forwards up and back moves to
 * NavigationDelegate. goToPlayStore checks the fragment in the overlay container. When it is one
 * of the listed overlays, it navigates up first and opens the link only from the goUp callback;
 * otherwise it opens the link at once. The link opening tries the market app URI and falls back to
 * the web URI.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.more.rate.PositiveRateNavigator
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

class PositiveRateNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val platform: Platform,
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val overlayContainerId: Int
) : PositiveRateNavigator, UpNavigator {

    override fun goToPlayStore() {
        // The container may hold no fragment, which matches none of the checks. For a
        // BottomSlideFragment, only a current child that is an OfferSuccessFragment counts.
        val bottomFragment = fragmentManager.findFragmentById(overlayContainerId)
        if (
            bottomFragment is BottomRateFragment
            || bottomFragment is OrderingInputPromocodeOverlayFragment
            || bottomFragment is PromoCodeProcessingOverlayFragment
            || (bottomFragment is BottomSlideFragment
                && bottomFragment.current is OfferSuccessFragment)
        ) {
            // The store is opened from the goUp callback, so the delegate decides when it runs
            // relative to leaving the overlay.
            navDelegate.goUp {
                openAppPageSafely(PlatformApp.McDonalds)
            }
        } else {
            openAppPageSafely(PlatformApp.McDonalds)
        }
    }

    /**
     * When openLinkInCustomTabs reports false for the market URI, the web URI is tried once, and
     * the result of that second attempt is ignored.
     */
    private fun openAppPageSafely(app: PlatformApp) {
        val appUri = platform.getMarketAppLink(app)
        if (!linkNavigationHelper.openLinkInCustomTabs(appUri)) {
            val webUri = platform.getMarketWebLink(app)
            linkNavigationHelper.openLinkInCustomTabs(webUri)
        }
    }

    override fun goUp(animate: Boolean) {
        navDelegate.goUp(animate)
    }

    override fun goUp() {
        navDelegate.goUp()
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navDelegate.goBack(callback)
    }

    override fun goBackToStart() {
        navDelegate.goBackToStart()
    }
}
