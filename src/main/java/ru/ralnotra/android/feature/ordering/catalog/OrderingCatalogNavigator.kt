/*
 * Declares the navigation calls and observable overlay state that a catalog screen relies on, on
 * top of AddressNavigator and DeliveryDetailsNavigator. Most members are plain calls with no
 * result; goToOrderingRestaurantSelect instead returns a LiveData of RestaurantShort events for
 * the caller to observe.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.graphics.RectF

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.DeliveryDetailsNavigator

interface OrderingCatalogNavigator : AddressNavigator, DeliveryDetailsNavigator {

    /**
     * Exposed as read-only LiveData, so callers can only observe these flags and never set them.
     */
    val isOverlayVisible: LiveData<Boolean>
    val isNotificationVisible: LiveData<Boolean>

    /**
     * Carries only Unit, so each emission signals an occurrence rather than delivering data.
     */
    val cartItemImageAnimationEvent: LiveData<Event<Unit>>

    /**
     * productName defaults to null, so search can open without a product name.
     */
    fun goToOrderingSearch(distributionChannel: DistributionChannel, productName: String? = null)

    fun goToCitySelect()

    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>

    fun goToReorderingCatalog()

    fun goToCart(distributionChannel: DistributionChannel, menuType: MenuType?)

    fun goToOrder(orderDto: OrderDto)
    /**
     * rect may be null, and promoCode and campaignTitle default to null, so callers can omit them.
     */
    fun goToOrderingProduct(
        productId: BoundData<String>,
        distributionChannel: DistributionChannel,
        menuType: MenuType?,
        rect: RectF?,
        promoCode: String? = null,
        campaignTitle: String? = null
    )

    fun showPlaceAlert(
        distributionChannel: DistributionChannel,
        placeName: String
    )

    fun goToOrderingGeoRequest()

    fun goToNoOrderingNotification()
    fun goToLocationSystemSettings()
    fun goToAppSettings()
    fun goToInputPromoCode(promocode: String?)
}
