/*
 * Routes the loyalty sections screen: offers open as a bottom slide overlay, sections replace the
 * main content, and settings, help and restaurant choice are forwarded to shared navigators. The
 * FragmentManager and overlayContainerId are read together only in goToPlayStore, to see which
 * overlay is on top before leaving for the store page. Store opening tries the market app link
 * first and falls back to the web link.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsNavigator
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsFragment
import ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

class LoyaltySectionsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val helpInNavigator: HelpInNavigator,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val fragmentManager: FragmentManager,
    private val platform: Platform,
    private val linkNavigationHelper: LinkNavigationHelper,
    @IdRes private val overlayContainerId: Int,
    private val backPressHandler: BackPressHandler
) : LoyaltySectionsNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    override fun goToLoyaltyOffer(boundOfferId: BoundData<String>) {
        navDelegate.replaceBottomSlideOverlay(LoyaltyOfferDetailsFragment.create(boundOfferId))
    }

    override fun goToLoyaltySection(boundSectionId: BoundData<String>) {
        navDelegate.replaceMain(LoyaltySectionDetailsFragment.create(boundSectionId))
    }

    /**
     * Restaurant choice comes back as LiveData of one-shot events. The delegate's result is cast
     * unchecked to a nullable RestaurantShort, and because generics are erased, the cast does not
     * verify the element type.
     */
    override fun goToRestaurantSelect(): LiveData<Event<RestaurantShort?>> {
        @Suppress("UNCHECKED_CAST")
        return restaurantSelectInNavigator.goToRestaurantSelect(false, false) as LiveData<Event<RestaurantShort?>>
    }

    override fun goToPushSettings() {
        appSettingsNavigator.goToPushSettings()
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goUp() {
        navDelegate.goUp()
    }

    override fun goToPlayStore() {
        // Reads whatever fragment currently sits in the overlay container. It is null when the
        // container is empty, which fails every check below and takes the direct path.
        val topFragment = fragmentManager.findFragmentById(overlayContainerId)
        // For these overlays, including a bottom slide whose current child is the offer success
        // screen, goUp runs first and opening the store page is deferred to its callback. With any
        // other overlay, the store page opens at once and the overlay is left in place.
        if (topFragment is BottomRateFragment ||
            topFragment is OrderingInputPromocodeOverlayFragment ||
            topFragment is PromoCodeProcessingOverlayFragment ||
            (topFragment is BottomSlideFragment && topFragment.current is OfferSuccessFragment)
        ) {
            navDelegate.goUp { openAppPageSafely(PlatformApp.McDonalds) }
        } else openAppPageSafely(PlatformApp.McDonalds)
    }

    /**
     * openLinkInCustomTabs reports success as a Boolean. The web store link is tried only when the
     * market app link returns false, and the result of that second call is ignored.
     */
    private fun openAppPageSafely(app: PlatformApp) {
        if (!linkNavigationHelper.openLinkInCustomTabs(platform.getMarketAppLink(app)))
            linkNavigationHelper.openLinkInCustomTabs(platform.getMarketWebLink(app))
    }
}
