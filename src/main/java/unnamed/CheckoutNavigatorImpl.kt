/*
 * Routes checkout actions to screens: most open methods build a fragment, pack their inputs into a
 * Bundle under fixed keys, and hand it to the router to add, show or open with defaults. Screens
 * that report results back do so through shared LiveData that some methods return, such as the
 * payment result and address edit events. Back-press handling is delegated wholesale to the
 * injected handler, while back and close visibility and goBack come from the router. Cart and
 * start-screen navigation first check the fragment manager so a stacked screen is returned to
 * instead of opened again.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.info.PickUpInfoFragment
import ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputFragment
import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailFragment
import ru.ralnotra.android.feature.restaurants.map.shared.MapFragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.CharityInfo
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditCardFragment

class CheckoutNavigatorImpl(
    val router: FragmentNavigatorProxy,
    val fragmentManager: FragmentManager,
    val checkoutController: SubscriptionLoadingController,
    val backPressHandler: BackPressHandlerImpl,
    val restaurantSource: OverlayPresenter,
    val orderSender: OrderSheetLauncher,
    val nameInput: NavigatorProxy,
    navigationConfig: NavigationConfig,
) : CheckoutNavigator2, BackNavigator, BackPressHandler by backPressHandler {

    override fun submitOrder(order: OrderDto) {
        orderSender.openOrderSheet(order, true, true)
    }

    /**
     * The id travels under the "restaurantId" key; like the other added screens, the map is added
     * with the flags true and false.
     */
    override fun openRestaurant(id: String) {
        val fragment = MapFragment()
        fragment.arguments = Bundle().apply {
            putString("restaurantId", id)
        }
        router.addFragment(fragment, true, false)
    }

    override fun openPaymentInfo(info: PaymentInfo) {
        // The pop is queued, so the payment screen is posted to the main looper to open after the
        // pop has been processed rather than being removed by it.
        fragmentManager.popBackStack()
        Handler(Looper.getMainLooper()).post {
            showPaymentInfoScreen(info)
        }
    }

    /**
     * Returns the shared PaymentEvents.result LiveData so the caller can observe the payment
     * outcome; titleOverride is written explicitly as null.
     */
    override fun showPaymentInfoScreen(info: PaymentInfo): MutableLiveData<*> {
        val fragment = PaymentFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("paymentInfo", info)
            putParcelable("titleOverride", null)
        }
        router.openFragmentWithDefaults(fragment)
        return PaymentEvents.result
    }

    override fun openDistributionChannel(distChannel: DistributionChannel) {
        // When a cart is already stacked, navigation returns to it and its view model is reset by
        // marking the restaurant unset and firing an empty-cart event; if the main container holds
        // something other than a CartFragment, the as? cast yields null and the reset is skipped.
        // Otherwise a new cart opens for the given channel.
        if (hasFragment(fragmentManager, CartFragment::class.java)) {
            router.navigateWithDefaults(CartFragment::class.java.canonicalName, false)
            (fragmentManager.findFragmentById(R.id.mainContainer) as? CartFragment)?.cartViewModel?.apply {
                isRestaurantUnset.setIfChanged(true)
                emptyCartEvent.value = Event(true)
            }
        } else {
            router.openFragmentWithDefaults(CartFragment.newInstance(null, distChannel))
        }
    }

    override fun openCart() {
        router.addFragment(CartOverviewFragment(), true, false)
    }

    override fun openStartScreen() {
        // Returns to a stacked catalog screen if there is one; otherwise nameInput opens the main
        // screen with a null argument.
        if (hasFragment(fragmentManager, OrderingCatalogFragment::class.java)) {
            router.navigateWithDefaults(OrderingCatalogFragment::class.java.canonicalName, false)
        } else nameInput.openMainScreen(null)
    }

    override fun openTimeSelection() {
        router.showFragmentWithDefaults(CatalogGeoFragment.newInstance(CatalogGeoFragment.defaultState, 3))
    }

    override fun openCheckoutTotal(total: CheckoutCartTotal) {
        val fragment = CheckoutCartTotalFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("checkoutCartTotal", total)
        }
        router.addFragment(fragment, true, false)
    }

    /**
     * A null changedEmail leaves the bundle empty, so the email screen starts with no current
     * email and no mailing flag in its arguments.
     */
    override fun openChangeEmail(changedEmail: ChangedEmail?) {
        val fragment = ChangedEmailFragment()
        val bundle = Bundle()
        if (changedEmail != null) {
            bundle.putString("currentEmail", changedEmail.email)
            bundle.putBoolean("isMailingChecked", changedEmail.isMailingChecked)
        }
        fragment.arguments = bundle
        router.addFragment(fragment, true, false)
    }

    override fun openPickUpType(item: PickUpVO.Type) {
        val fragment = PickUpInfoFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("pickUpVOType", item)
        }
        router.showFragmentWithDefaults(fragment)
    }

    /**
     * cardPhone may be null and is stored under "number" either way.
     */
    override fun openCardNumber(cardPhone: String?) {
        val fragment = TableInputFragment()
        fragment.arguments = Bundle().apply {
            putString("number", cardPhone)
        }
        router.showFragmentWithDefaults(fragment)
    }

    override fun openEditText(text: String) {
        val fragment = RedeemBonusInfoFragment()
        // Unlike the other screens, the text is set on a fragment property and is not held in its
        // arguments Bundle.
        fragment.initialText = text
        router.addFragment(fragment, true, false)
    }

    /**
     * A null parking item is still written under the "value" key.
     */
    override fun openPickUpParking(item: PickUpType.AtParking?) {
        val fragment = ParkingInputFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("value", item)
        }
        router.showFragmentWithDefaults(fragment)
    }

    override fun openCharityInfo(info: CharityInfo, totalPrice: Double) {
        val fragment = CharitySettingsFragment()
        // Both the charity info and the order total are needed by the settings screen and travel
        // under the arg_charity_ keys.
        fragment.arguments = Bundle().apply {
            putParcelable("arg_charity_info", info)
            putDouble("arg_charity_total", totalPrice)
        }
        router.showFragmentWithDefaults(fragment)
    }

    override fun openAddress(address: Address) {
        val fragment = AddressEditCardFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("address", address)
        }
        router.showFragmentWithDefaults(fragment)
    }

    /**
     * Exposes the address edit screen's shared pending-events LiveData so the caller can observe
     * the edited address.
     */
    override fun getAddressResult(): MutableLiveData<*> = AddressEditCardFragment.pendingEventsAlias

    /**
     * Restaurant and position sources come from the same presenter and differ only in the second
     * flag: true here, false for positions.
     */
    override fun getRestaurantEventsSource(): LiveData<Event<RestaurantShort>> = restaurantSource.restaurantEvents(true, true)

    override fun getPositionEventsSource(): LiveData<Event<RestaurantShort>> {
        return restaurantSource.restaurantEvents(true, false)
    }

    override fun hideProgress() {
        // Only clears the loading state; nothing in this class sets it to true.
        checkoutController.setLoading(false)
    }

    /**
     * Back and close visibility are read from the router's toolbar state, not kept here.
     */
    override fun isBackVisible(): LiveData<Boolean> = router.toolbarState.isBackVisible()

    override fun isCloseVisible(): LiveData<Boolean> = router.toolbarState.isCloseVisible()

    override fun goBack() {
        router.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        // The optional callback is passed straight to the router.
        router.goBack(function)
    }

}
