/*
 * Routes the loyalty offer details screen by forwarding each request to a collaborator. Overlay
 * and main-screen swaps go through NavigationDelegate, auth and ordering go through the shared
 * navigators, and links go through LinkNavigationHelper. Back-press handling and up navigation
 * come from Kotlin interface delegation to the injected handler and delegate, so the class itself
 * only adds the forward routes.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeFragment
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsNavigator
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

/**
 * overlayContainerId is not used for this screen's own fragments; it is only handed to the
 * restaurants map as its outer overlay container.
 */
class LoyaltyOfferDetailsNavigatorImpl(
    @IdRes private val overlayContainerId: Int,
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val authInNavigator: AuthInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val rootNavigator: RootNavigator
) : LoyaltyOfferDetailsNavigator,
    BackPressHandler by backPressHandler,
    UpNavigator by navDelegate  {

    override fun goToAuth() {
        authInNavigator.goToAuth(false)
    }

    override fun goToLoyaltyCode() {
        // Replaces the bottom slide overlay rather than adding a second one on top of the offer.
        navDelegate.replaceBottomSlideOverlay(LoyaltyCodeFragment())
    }

    override fun goToRestaurants(restaurantsFilter: Int, openRestaurantId: List<String>?) {
        // Swaps the main content, not the overlay. restaurantsFilter becomes the map's title
        // resource, and a null id list is forwarded unchanged.
        navDelegate.replaceMain(
            AvailableRestaurantsMapFragment.create(
                ids = openRestaurantId,
                titleRes = restaurantsFilter,
                outerOverlayContainerId = overlayContainerId
            )
        )
    }

    override fun goToOrderingOffer(boundOfferId: BoundData<String>) {
        rootNavigator.goToRootOrderingOffer(boundOfferId, false)
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }
}
