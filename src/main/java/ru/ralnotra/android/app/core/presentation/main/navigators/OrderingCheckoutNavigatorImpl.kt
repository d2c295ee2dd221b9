/*
 * Routes the ordering checkout flow's screen changes: each CheckoutNavigator call either builds
 * the target fragment and hands it to the NavigationDelegate as a main-screen replacement or as
 * one of two overlay kinds, or forwards to the shared auth, restaurant-select, order or root
 * navigator. The two return methods first check the FragmentManager back stack, pop back to the
 * existing screen if it is there, and otherwise open a fresh one. Results come back as LiveData of
 * Event values that live in shared fields owned by other classes. This class holds no mutable
 * state of its own, only its injected collaborators.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.hasBackStackEntry
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.feature.checkout.PaymentFragment
import ru.ralnotra.android.feature.checkout.purchaseInfoEvent
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.checkout.CheckoutCartTotalFragment
import ru.ralnotra.android.feature.ordering.checkout.CheckoutNavigator
import ru.ralnotra.android.feature.ordering.checkout.address.AddressCommentInfoFragment
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardFragment
import ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapFragment
import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoFragment
import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputFragment
import ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputFragment
import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailFragment

/**
 * BackNavigator and BackPressHandler calls are forwarded whole to navDelegate and
 * backPressHandler, so back handling for this flow lives in those objects. mainContainerId is read
 * only by returnToCart to find the fragment shown after popping.
 */
class OrderingCheckoutNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val authNavigator: AuthInNavigator,
    private val backPressHandler: BackPressHandler,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val orderInNavigator: OrderInNavigator,
    @IdRes private val mainContainerId: Int,
    private val rootNavigator: RootNavigator
) : CheckoutNavigator, BackNavigator by navDelegate, BackPressHandler by backPressHandler {

    /**
     * Swaps the main screen for the payment screen and returns the purchase result stream for the
     * caller to observe.
     */
    override fun goToPayment(paymentInfo: PaymentInfo): LiveData<Event<PurchaseInfo>> {
        val fragment = PaymentFragment.create(paymentInfo)
        navDelegate.replaceMain(fragment)
        // The returned LiveData is the shared top-level purchaseInfoEvent, so every call hands out
        // the same object and not one created for this payment.
        return purchaseInfoEvent
    }

    override fun goToRestaurantOnMap(restaurantId: String) {
        navDelegate.replaceOverlay(RestaurantOnMapFragment.create(restaurantId))
    }

    /**
     * The cart and ordering variants differ only in addToStack; both pass showAll = true.
     */
    override fun goToCartRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        return restaurantSelectInNavigator.goToRestaurantSelect(showAll = true, addToStack = true)
    }

    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        // Same showAll as the cart variant; addToStack = false is the only difference.
        return restaurantSelectInNavigator.goToRestaurantSelect(showAll = true, addToStack = false)
    }

    override fun goToOrderingGeoRequest() {
        // isAwardAdded is always true from this entry point, whatever the caller's state.
        navDelegate.replaceBottomSlideOverlay(
            GeoRequestFragment.create(
                isAwardAdded = true
            )
        )
    }

    /**
     * Opens the order with toCart = true, so the catalog follows the order screen rather
     * than the order being shown alone.
     */
    override fun goToOrderAndOpenCatalog(orderDto: OrderDto) {
        orderInNavigator.goToOrder(orderDto, toCart = true, fromCart = true)
    }

    override fun returnToOrderingCatalog() {
        // Popping back keeps the existing catalog instance and its state; only when no catalog
        // entry is on the back stack does the root navigator rebuild it.
        if (fragmentManager.hasBackStackEntry(OrderingCatalogFragment::class.java)) {
            // The canonical class name is the key passed to goBack, matching the class that
            // hasBackStackEntry just checked.
            navDelegate.goBack(OrderingCatalogFragment::class.java.canonicalName, false)
        } else {
            rootNavigator.goToRootOrderingCatalog()
        }
    }

    override fun returnToCart(distributionChannel: DistributionChannel) {
        // distributionChannel is used only when no cart is on the back stack; a restored cart
        // keeps the channel it was created with.
        if (fragmentManager.hasBackStackEntry(CartFragment::class.java)) {
            navDelegate.goBack(CartFragment::class.java.canonicalName, false)
            // Re-validate the cart once it is back on top of the main container
            (fragmentManager.findFragmentById(mainContainerId) as? CartFragment)?.verify()
        } else {
            // The second argument to CartFragment.create is always null here.
            navDelegate.replaceMain(CartFragment.create(distributionChannel, null))
        }
    }

    /**
     * reAuth = false: a first sign-in, not a repeated one.
     */
    override fun goToAuth() {
        authNavigator.goToAuth(reAuth = false)
    }

    /**
     * Shared close event of AddressEditCardFragment, paired with goToAddressEdit; every call
     * returns the same object.
     */
    override fun getAddressEditResultEvent(): LiveData<Event<Unit>> {
        return AddressEditCardFragment.addressEditCardCloseEvent
    }

    /**
     * Exposes the delegate's LiveData directly, so observers follow the delegate's overlay state.
     */
    override fun isOverlayVisible(): LiveData<Boolean> {
        return navDelegate.isOverlayVisible
    }

    override fun isNotificationVisible(): LiveData<Boolean> {
        return navDelegate.isNotificationVisible
    }

    override fun goToChangedEmail(email: ChangedEmail?) {
        navDelegate.replaceOverlay(ChangedEmailFragment.create(email))
    }

    override fun goToTableInput(tableNumber: String?) {
        // Table number, parking choice, address edit and pick-up info use the bottom slide
        // overlay; changed email, address comment info, restaurant map and cart total use the
        // plain overlay.
        navDelegate.replaceBottomSlideOverlay(TableInputFragment.create(tableNumber))
    }

    /**
     * A null parkingTime is passed straight to ParkingInputFragment.create.
     */
    override fun goToParkingInput(parkingTime: PickUpType.AtParking?) {
        navDelegate.replaceBottomSlideOverlay(ParkingInputFragment.create(parkingTime))
    }

    override fun goToAddressEdit(address: Address) {
        navDelegate.replaceBottomSlideOverlay(AddressEditCardFragment.create(address))
    }

    override fun goToAddressCommentInfo() {
        navDelegate.replaceOverlay(AddressCommentInfoFragment())
    }

    override fun goToPickUpInfo(pickUpType: PickUpType) {
        navDelegate.replaceBottomSlideOverlay(PickUpInfoFragment.create(pickUpType))
    }

    override fun goToCheckoutCartTotal(checkoutCartTotal: CheckoutCartTotal) {
        navDelegate.replaceOverlay(CheckoutCartTotalFragment.create(checkoutCartTotal))
    }
}
