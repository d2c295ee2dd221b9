/*
 * Declares what checkout screens expect from their navigator, on top of back navigation and
 * back-press handling from the two base interfaces. It exposes LiveData streams for loading,
 * payment and restaurant events, and setters that feed order details such as address, comment,
 * charity sum, distribution channel and promo code. The interface holds no state itself; ordering
 * and threading are left to implementers.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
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

interface CheckoutNavigator2 : BackNavigator, BackPressHandler {
    fun getPaymentSource(): LiveData<Boolean>

    fun isLoading(): LiveData<Boolean>

    fun showPayment(paymentInfo: PaymentInfo)

    /**
     * The element type is unspecified (star-projected), so observers must cast values before use.
     */
    fun paymentResult(paymentInfo: PaymentInfo): MutableLiveData<*>

    fun reset()

    fun openParkingPlate(atParking: PickUpType.AtParking)

    /**
     * Has the same return type as getRestaurantEvents; implementers decide whether the two share
     * one stream.
     */
    fun getRestaurantEventsSource(): LiveData<Event<RestaurantShort>>

    fun updateCartTotal(checkoutCartTotal: CheckoutCartTotal)

    fun clear()

    fun retry()

    fun setDistributionChannel(distributionChannel: DistributionChannel)

    fun setAddress(address: Address)

    /**
     * Like paymentResult, the element type is star-projected.
     */
    fun paymentStatus(): MutableLiveData<*>

    /**
     * The sum travels as a separate Double, not inside CharityInfo.
     */
    fun setCharitySum(charityInfo: CharityInfo, sum: Double)

    fun setComment(comment: String)

    fun submitOrder(orderDto: OrderDto)

    fun updateEmail(changedEmail: ChangedEmail)

    fun close()

    fun getRestaurantEvents(): LiveData<Event<RestaurantShort>>

    fun applyPromoCode(promoCode: String)

    fun showMessage(message: String)

    fun setOrderingState(orderingState: OrderingStates.OrderingState)
}
