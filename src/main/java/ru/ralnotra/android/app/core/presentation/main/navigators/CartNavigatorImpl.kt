/*
 * Maps the cart screen's navigation requests onto the app's shared navigation helpers. Most
 * methods build a feature fragment and hand it to NavigationDelegate as a main screen, an overlay
 * or a bottom-slide overlay. Product, auth and restaurant selection go through their own
 * in-navigators instead. Back handling and delivery-details navigation are passed on whole through
 * Kotlin interface delegation. Two methods return LiveData streams, which is how the cart receives
 * the chosen restaurant or address.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.cart.BonusInfoFragment
import ru.ralnotra.android.feature.ordering.cart.CartNavigator
import ru.ralnotra.android.feature.ordering.cart.Unavailables
import ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.DeliveryDetailsNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.pickAddressEvent
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.checkout.CheckoutFragment
import ru.ralnotra.android.feature.ordering.delivery.DeliveryDetails
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.PostAddNavigation
import ru.ralnotra.android.feature.ordering.product.UnavailabilityNavigation
import ru.ralnotra.android.feature.ordering.service_fee.ServiceFeeFragment
import ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardFragment

/**
 * Back navigation comes from navDelegate, and every DeliveryDetailsNavigator member comes from
 * deliveryDetailsNavigator, so only the cart-specific members are written here. fragmentManager
 * and overlayContainerId are used only to look up what currently sits in the overlay container.
 */
internal class CartNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val fragmentManager: FragmentManager,
    private val authInNavigator: AuthInNavigator,
    private val orderingProductInNavigator: OrderingProductInNavigator,
    @IdRes private val overlayContainerId: Int,
    private val deliveryDetailsNavigator: DeliveryDetailsNavigator
) : CartNavigator,
    BackNavigator by navDelegate,
    DeliveryDetailsNavigator by deliveryDetailsNavigator {

    /**
     * Forwards to the product in-navigator with a fixed behaviour: BACK after an add and
     * INSTANT_BACK when the product is unavailable. The cart therefore opens products the same way
     * whatever the caller passes.
     */
    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        productId: String?,
        type: MenuType?,
        screenName: String
    )
            = orderingProductInNavigator.goToOrderingProduct(
        boundCatalogId = boundCatalogId,
        type = type,
        productId = productId,
        navigationBehaviour = OrderingNavigationBehaviour(
            postAddNavigation = PostAddNavigation.BACK,
            unavailabilityNavigation = UnavailabilityNavigation.INSTANT_BACK
        ),
        distributionChannel = distributionChannel
    )

    /**
     * Checkout replaces the main screen rather than opening as an overlay, and it carries the
     * amount and channel into CheckoutFragment.create.
     */
    override fun goToOrderingCheckout(amount: Double, distributionChannel: DistributionChannel) {
        navDelegate.replaceMain(CheckoutFragment.create(amount, distributionChannel))
    }

    override fun goToAuth(isAuth: Boolean) = authInNavigator.goToAuth(isAuth)

    override fun goToCartUnavailables(
        restaurantId: String,
        distributionChannel: DistributionChannel,
        unavailables: Unavailables
    ) {
        // Reuse an already shown unavailables screen, either directly in the overlay or inside a bottom slide
        val overlayFragment = fragmentManager.findFragmentById(overlayContainerId)
        // There are three cases. The overlay may itself be an UnavailableCartFragment, it may be a
        // BottomSlideFragment whose current child is one, or it may be neither. For example, if a
        // BottomSlideFragment is showing GeoRequestFragment, the as? casts give null and a new
        // sheet is created. If the container is empty, findFragmentById returns null and the same
        // path is taken.
        val fragment = if (overlayFragment is UnavailableCartFragment) {
            overlayFragment
        } else {
            (overlayFragment as? BottomSlideFragment)?.current as? UnavailableCartFragment
        }

        // Updating in place keeps a single unavailables screen and gives it the new restaurant,
        // channel and items, so a second copy is not stacked on top.
        if (fragment != null) {
            fragment.update(restaurantId, distributionChannel, unavailables)
        } else {
            navDelegate.replaceBottomSlideOverlay(
                UnavailableCartFragment.create(
                    restaurantId = restaurantId,
                    distributionChannel = distributionChannel,
                    items = unavailables
                )
            )
        }
    }

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(GeoRequestFragment.create())
    }

    /**
     * Unlike the other bottom-slide calls here, the offer card passes addToBackStack = true, so
     * going back leaves it.
     */
    override fun goToOrderingOffer(offerId: String, source: String?) {
        navDelegate.replaceBottomSlideOverlay(
            fragment = OrderingOfferCardFragment.create(offerId, source),
            addToBackStack = true
        )
    }

    /**
     * Opens restaurant selection with every restaurant and on the back stack, and returns its
     * result stream to the cart.
     */
    override fun goToCartRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        return restaurantSelectInNavigator.goToRestaurantSelect(
            showAll = true,
            addToStack = true
        )
    }

    //TODO Нужно добавить автовыбор адреса без необходимости добавлять доп. экраны в стек
    // TODO Нужно добавить анимационное возвращение на экран с адресами
    override fun goToOrderingAddressSelect(): LiveData<Event<Address>> {
        // The address list opens as an overlay. The result is the pickAddressEvent stream from the
        // delivery feature, not anything taken from the fragment created here, so the two are
        // linked only through that value.
        navDelegate.replaceOverlay(AddressListFragment.create())

        return pickAddressEvent
    }

    override fun goToInCartThresholdOffers(stageId: Int) {
        navDelegate.replaceBottomSlideOverlay(CartThresholdOffersCardFragment.create(stageId))
    }

    /**
     * The service fee details and the bonus info screen open as plain overlays, not bottom slides.
     */
    override fun goToServiceFeeDetail(serviceFeeDetail: ServiceFeeDetail) {
        navDelegate.replaceOverlay(ServiceFeeFragment.create(serviceFeeDetail))
    }

    override fun goToBonusInfoFragment(message: String) {
        navDelegate.replaceOverlay(BonusInfoFragment.create(message))
    }
}
