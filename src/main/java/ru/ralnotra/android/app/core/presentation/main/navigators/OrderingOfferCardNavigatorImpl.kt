/*
 * Handles navigation requests from the ordering offer card screen, mostly by placing new fragments
 * through NavigationDelegate, either as bottom-slide overlays or as a replacement of the main
 * content. Catalog and offer roots, restaurant selection and auth go to shared navigators, and
 * links go through LinkNavigationHelper. Up and back handling are delegated to navDelegate and
 * backPressHandler. Two methods return shared LiveData streams that the caller observes for the
 * result of the screen just opened.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardNavigator
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardFragment
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductFragment
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.feature.pick.product.pickProductResultEvent
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

class OrderingOfferCardNavigatorImpl(
    private val rootNavigator: RootNavigator,
    private val navDelegate: NavigationDelegate,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val backPressHandler: BackPressHandler,
    private val authInNavigator: AuthInNavigator,
    private val overlayContainerId: Int
) : OrderingOfferCardNavigator,
    UpNavigator by navDelegate,
    BackPressHandler by backPressHandler {

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToRootOrderingOffers() {
        rootNavigator.goToRootOrderingOffers()
    }

    override fun goToOrderingGeoRequest(oneTimeResult: Boolean) {
        // oneTimeResult is passed to the fragment under the name isAwardAdded, so both names carry
        // the same flag.
        navDelegate.replaceBottomSlideOverlay(GeoRequestFragment.create(isAwardAdded = oneTimeResult))
    }

    /**
     * The shared navigator is called with the fixed arguments true and false. Its result is cast
     * unchecked to a stream of nullable RestaurantShort, so a mismatched element type would only
     * fail where values are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort?>> =
        restaurantSelectInNavigator.goToRestaurantSelect(true, false) as LiveData<Event<RestaurantShort?>>

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToShortProduct(productId: Long) {
        navDelegate.replaceBottomSlideOverlay(ProductShortCardFragment.create(productId))
    }

    override fun goToAddressSettings() {
        // Unlike the overlays, address settings replace the main content, and null is passed to
        // the factory.
        navDelegate.replaceMain(AddressMapFragment.create(null))
    }

    override fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult?>> {
        navDelegate.replaceBottomSlideOverlay(PickProductFragment.create(pickProductData))
        // The overlay is shown before the shared pickProductResultEvent stream is returned. The
        // cast only widens the element type to nullable PickProductResult for the caller.
        @Suppress("UNCHECKED_CAST")
        return pickProductResultEvent as LiveData<Event<PickProductResult?>>
    }

    /**
     * overlayContainerId, fixed at construction, is forwarded so the restaurants map receives the
     * id of the outer overlay container. ids may be null and is passed on as is.
     */
    override fun goToRestaurants(@StringRes title: Int, ids: List<String>?) {
        navDelegate.replaceMain(
            AvailableRestaurantsMapFragment.create(
                ids = ids,
                titleRes = title,
                outerOverlayContainerId = overlayContainerId
            )
        )
    }

    override fun goToAuth() {
        // The shared auth navigator is always called with false from this screen.
        authInNavigator.goToAuth(false)
    }
}
