/*
 * Declares the navigation actions that the cart screen can request, on top of delivery details and
 * back navigation. Most methods only open a destination. The address picker and the restaurant
 * picker return LiveData that emits the chosen value wrapped in an Event.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.delivery.DeliveryDetailsNavigator

interface CartNavigator : DeliveryDetailsNavigator, BackNavigator {

    fun goToOrderingGeoRequest()

    fun goToOrderingOffer(id: String, where: String?)

    /**
     * productId is wrapped in BoundData, while categoryId and menuType may be null.
     */
    fun goToOrderingProduct(
        productId: BoundData<String>,
        distributionChannel: DistributionChannel,
        categoryId: String?,
        menuType: MenuType?,
        where: String
    )

    /**
     * Callers observe the returned LiveData to receive the address picked on the screen that
     * opens.
     */
    fun goToOrderingAddressSelect(): LiveData<Event<Address>>

    fun goToServiceFeeDetail(serviceFeeDetail: ServiceFeeDetail)

    fun goToAuth(authRequired: Boolean)

    fun goToCartRestaurantSelect(): LiveData<Event<RestaurantShort>>

    fun goToOrderingCheckout(sum: Double, distributionChannel: DistributionChannel)

    fun goToInCartThresholdOffers(minimalOrderCost: Int)

    fun goToBonusInfoFragment(message: String)

    fun goToCartUnavailables(orderId: String, distributionChannel: DistributionChannel, cartUnavailableProducts: Unavailables)
}
