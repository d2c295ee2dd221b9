/*
 * Contract for a delivery-ordering screen: it exposes loading, enabled and restaurant streams as
 * LiveData, receives events as an EventReceiver, and takes commands to show an order, delivery
 * details or an error, to choose a channel, menu type or restaurant, and to navigate. The
 * interface sets no order of calls; implementations decide it.
 */
package unnamed

import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.shared.delivery.DeliveryDetails

interface DeliveryOrderingView : EventReceiver {

    val mutableState: MutableLiveData<*>

    fun observeLoading(): LiveData<Boolean>

    fun refresh()

    fun showOrder(order: OrderDto)

    fun showDelivery(details: DeliveryDetails)

    fun onChannelChosen(distributionChannel: DistributionChannel?)

    fun showError(message: String)

    fun close()

    fun hideKeyboard()

    /**
     * Takes the origin rectangle with the channel and menu type; defaultName and defaultAddress
     * may be null when there is nothing to prefill.
     */
    fun selectRestaurant(
        restaurantName: BoundData<String>,
        channel: DistributionChannel,
        menuType: MenuType,
        originRectF: RectF,
        defaultName: String?,
        defaultAddress: String?
    )

    fun observeEnabled(): LiveData<Boolean>

    fun selectMenuType(menuType: MenuType, channel: DistributionChannel)

    /**
     * disabledMessage is nullable, so a channel can be selected with no accompanying message.
     */
    fun selectChannel(channel: DistributionChannel, disabledMessage: String?)

    fun observeRestaurant(): LiveData<Event<RestaurantShort>>

    fun retry()

    fun openCart()

    fun finish()
}
