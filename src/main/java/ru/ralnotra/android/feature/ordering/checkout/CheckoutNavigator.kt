/*
 * Declares the screen transitions the checkout flow can request and leaves the actual navigation
 * to an implementation. Methods that return LiveData hand back the outcome of the opened screen,
 * wrapped in Event, to a caller that observes it. The other methods only open a screen or return
 * to one. Back handling comes from the inherited BackNavigator and BackPressHandler.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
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

interface CheckoutNavigator : BackNavigator, BackPressHandler {
    fun goToAuth()
    fun goToAddressEdit(address: Address)
    fun returnToCart(channel: DistributionChannel)
    /**
     * Both restaurant pickers report the chosen restaurant through the returned LiveData, not
     * through a callback parameter.
     */
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>
    fun goToCartRestaurantSelect(): LiveData<Event<RestaurantShort>>
    fun goToOrderingGeoRequest()
    fun goToCheckoutCartTotal(cartTotal: CheckoutCartTotal)
    /**
     * The PurchaseInfo result arrives only through the returned LiveData, so the caller must
     * observe it to get the payment outcome.
     */
    fun goToPayment(paymentInfo: PaymentInfo): LiveData<Event<PurchaseInfo>>
    fun getAddressEditResultEvent(): LiveData<Event<Unit>>
    fun returnToOrderingCatalog()
    fun goToPickUpInfo(pickUpType: PickUpType)
    fun goToOrderAndOpenCatalog(order: OrderDto)
    fun goToChangedEmail(email: ChangedEmail?)
    fun goToTableInput(table: String?)
    fun goToParkingInput(atParking: PickUpType.AtParking?)
    fun goToRestaurantOnMap(restaurantId: String)
    fun goToAddressCommentInfo()
    fun isOverlayVisible(): LiveData<Boolean>
    fun isNotificationVisible(): LiveData<Boolean>
}
