/*
 * Navigation contract for the order card, extending map and up navigation with payment, help,
 * phone, cart, link and product destinations.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.content.Context
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.checkout.map.RestaurantOnMapNavigator

interface OrderNavigator :
    RestaurantOnMapNavigator,
    UpNavigator {

    /**
     * Unlike the other methods, returns a LiveData through which the caller observes PurchaseInfo
     * events.
     */
    fun goToPayment(paymentInfo: PaymentInfo): LiveData<Event<PurchaseInfo>>

    fun goToFaq()

    fun goToPhone(phone: String)

    fun goToCart(distributionChannel: DistributionChannel)

    /**
     * Needs a Context, unlike the other destinations, along with the order id.
     */
    fun goToSberPayCheckout(context: Context, orderId: String)

    fun goToLink(link: Link)

    fun goToMonopolyProducts()
}
