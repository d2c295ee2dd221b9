/*
 * Forwards the ordering screen's callbacks to navigation and domain helpers. Each method either
 * opens a freshly built fragment through Navigator2 or passes its arguments to one collaborator:
 * the selector, controller, checkout navigator, address provider, delivery handler or menu
 * navigator. The observable properties are getters, not stored fields, so each read fetches the
 * LiveData again from its source. The presenter itself keeps no state between calls.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.cart.CartFragment

import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment
import ru.ralnotra.android.feature.ordering.shared.delivery.DeliveryDetails

internal class OrderingPresenter(
    val navigator: Navigator2,
    val restaurantSource: RestaurantSelectionSource,
    val restaurantSelector: RestaurantSelector,
    val orderingController: OrderingController,
    val checkoutNavigator: CheckoutNavigator,
    val addressProvider: AddressProvider,
    val deliveryDetailsHandler: DeliveryDetailsHandler,
    val menuNavigator: MenuNavigator
) : DeliveryOrderingView, EventReceiver, OrderingCallbacks {

    override val addressEvents: LiveData<Event<Address>>
        get() = addressProvider.addressEvents

    /**
     * observeEnabled reads the navigator's up-button source and observeLoading its back-button
     * source, each fetched again on every read.
     */
    override val observeEnabled: LiveData<Boolean>
        get() = navigator.bindingProxy.observeUpButton()

    override val mutableState: MutableLiveData<*>
        get() = OrderingEvents.events

    override val observeLoading: LiveData<Boolean>
        get() = navigator.bindingProxy.observeBackButton()

    override fun openCart() {
        restaurantSelector.showCart()
    }

    /**
     * A new RetryFragment is created on each call; refresh does the same with RefreshFragment, and
     * both go through openFragmentWithFlags with no extra flags.
     */
    override fun retry() {
        val fragment = RetryFragment.newInstance()
        navigator.openFragmentWithFlags(fragment)
    }

    override fun finish() {
        restaurantSelector.complete()
    }

    override fun close() {
        checkoutNavigator.closeCheckout(false)
    }

    override fun refresh() {
        val fragment = RefreshFragment()
        navigator.openFragmentWithFlags(fragment)
    }

    /**
     * Each read calls observeSelectedRestaurant again with the fixed arguments true, false, false
     * and 12; no LiveData is cached here.
     */
    override val restaurantEvents: LiveData<Event<RestaurantShort>>
        get() = observeSelectedRestaurant(restaurantSource, true, false, false, 12)

    override fun showDelivery(deliveryDetails: DeliveryDetails) {
        deliveryDetailsHandler.showDelivery(deliveryDetails)
    }

    override fun showOrder(orderDto: OrderDto) {
        orderingController.openOrder(orderDto, false, false)
    }

    override fun selectMenuType(menuType: MenuType?, distributionChannel: DistributionChannel) {
        val fragment = CartFragment.newInstance(menuType, distributionChannel)
        navigator.showFragmentWithDefaults(fragment)
    }

    override fun onChannelChosen(distributionChannel: DistributionChannel) {
        val fragment = OrderingSearchFragment()
        fragment.distributionChannel = distributionChannel
        // The chosen channel and an empty query are set on the search fragment before it is shown.
        fragment.query = ""
        navigator.showFragmentWithDefaults(fragment)
    }

    override fun openProduct(
        data: BoundData<String>?,
        distributionChannel: DistributionChannel,
        menuType: MenuType?,
        rect: RectF?,
        firstTag: String?,
        secondTag: String?,
    ) {
        // navigateToProduct receives data, rect and distributionChannel positionally, among fixed
        // nulls, this behaviour built with 7, and the constant 232.
        val behaviour = OrderingNavigationBehaviour(null, 7)
        navigateToProduct(menuNavigator, data, null, rect, null, behaviour, null, distributionChannel, null, null, 232)
    }

    override fun setAddress(address: String?) {
        addressProvider.setAddress(address)
    }

    override fun selectChannel(distributionChannel: DistributionChannel, address: String) {
        val fragment = PlaceAlertFragment.newInstance(distributionChannel, address)
        // Opened as a dialog with a null tag rather than placed in a container.
        navigator.showDialogByTag(fragment, null)
    }

    override fun hideKeyboard() {
        val restaurantSearchFragment = RestaurantSearchFragment()
        navigator.showFragmentWithDefaults(restaurantSearchFragment)
    }

    override fun showError(error: String?) {
        val fragment = PromoCodeFragment()
        fragment.preDefinedPromoCode = error
        // The error text is carried over as the fragment's preDefinedPromoCode before the fragment
        // replaces the current one.
        navigator.replaceFragment(fragment, true, false)
    }
}
