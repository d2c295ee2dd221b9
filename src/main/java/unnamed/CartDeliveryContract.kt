/*
 * View contract for the cart delivery step. Callers push delivery info, price, service fee, step
 * index, unavailable items, menus and messages through the show calls, and toggle a loading state
 * with showLoading and hideLoading. It also inherits back navigation and ordering callbacks, and
 * exposes restaurant events wrapped in Event.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.PlaceOrderCartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.Unavailables

interface CartDeliveryContract : BackNavigator, OrderingCallbacks {
    val restaurantEvents: LiveData<Event<RestaurantShort>>

    fun showDeliveryInfo(info: PlaceOrderCartDeliveryInfo)

    fun showLoading()

    fun showMenu(menu: BoundData<String>, pageTitle: DistributionChannel, withRestaurantInMenu: String, menuType: MenuType, cachedMenu: String?)

    fun showMessage(title: String, message: String)

    /**
     * The price arrives with the distribution channel it applies to.
     */
    fun showPrice(price: Double, deliveryType: DistributionChannel)

    fun showServiceFee(serviceFeeDetail: ServiceFeeDetail)

    fun showStepIndex(stepIndex: Int)

    fun showUnavailables(title: String, deliveryType: DistributionChannel, unavailables: Unavailables)

    fun hideLoading()
}
