/*
 * Handles the forced-update screen's request to open the app's store page through the link helper
 * and the current platform. Before opening the page, it checks the overlay container. The rating,
 * promo-code and offer-success overlays are dismissed through goUp, whose callback then opens the
 * page. Back navigation is delegated to the navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.openAppPageSafely
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateNavigator
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

internal class ForceUpdateNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val platform: Platform,
    private val overlayContainerId: Int
) : ForceUpdateNavigator,
    BackNavigator by navDelegate {

    override fun goToPlayStore() {
        // This is null when no overlay is shown, which leads to the direct open.
        val fragment = fragmentManager.findFragmentById(overlayContainerId)
        // These overlays are closed first, then the store page is opened
        if ((fragment is BottomRateFragment)
            || (fragment is OrderingInputPromocodeOverlayFragment)
            || (fragment is PromoCodeProcessingOverlayFragment)
            || ((fragment is BottomSlideFragment) && (fragment.current is OfferSuccessFragment))
        ) {
            // This branch is also taken for a bottom slide container, but only when its current
            // child is the offer success screen.
            navDelegate.goUp {
                linkNavigationHelper.openAppPageSafely(platform, PlatformApp.McDonalds)
            }
        } else {
            // Any other overlay, or none, stays open while the store page is launched.
            linkNavigationHelper.openAppPageSafely(platform, PlatformApp.McDonalds)
        }
    }

}
