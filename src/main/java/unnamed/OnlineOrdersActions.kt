/*
 * Declares the callbacks an online-ordering screen sends to its handler, on top of those inherited
 * from ActionListener2, Dismissable and RestaurantNavigator. The members fall into three groups:
 * lifecycle hooks such as resume, pause and back, handlers for taps and shown items, and getters
 * that expose state as LiveData. The interface holds no state and fixes no call order; all
 * behaviour lives in the implementation.
 */
package unnamed

import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour

interface OnlineOrdersActions : ActionListener2, Dismissable, RestaurantNavigator {
    fun onBackPressed()

    fun onScreenResume()

    fun onPause()

    fun onLoadMore()

    fun onAdventOfferClick(offerId: String, logParams: AdventOfferIdLogParams)

    fun onCategoryClick(categoryId: String)

    fun onItemShown(data: BoundData<*>)

    fun onLoginClick()

    fun setLoading(value: Boolean)

    fun onSignInClick()

    fun onEmptyStateAction()

    /**
     * Restaurant data comes back as LiveData wrapping Event rather than through a callback. The
     * caller passes forceUpdate, and the implementation decides what it changes.
     */
    fun getRestaurantEvent(forceUpdate: Boolean): LiveData<Event<RestaurantShort>>

    fun updateOrderStatus(orderId: String, isClosed: Boolean)

    fun onBigfestAction(action: BigfestAction, enabled: Boolean)

    fun onRetryClick()

    fun onItemClick(data: BoundData<*>)

    fun onCartClick()

    fun getSelectedRestaurantEvent(): LiveData<Event<RestaurantShort>>

    fun onBannerClick(data: BoundData<String>)

    /**
     * Passes the tapped product's on-screen bounds along with its category and a source string, so
     * the handler learns where the tap happened as well as what was tapped.
     */
    fun onProductClick(
        product: BoundData<*>,
        navigationBehaviour: OrderingNavigationBehaviour,
        sourceBounds: RectF,
        categoryId: String,
        source: String
    )

    fun onRestaurantClick()

    fun onAddressClick()

    fun onSearchClick()

    fun onRefresh()

    fun setDistributionChannel(distributionChannel: DistributionChannel)

    fun onDeliveryClick()

    fun onPickupClick()

    fun onCloseClick()

    fun onInfoClick()

    fun onPromoClick(promoId: String)

    fun getAddressEvent(): LiveData<Event<Address>>

    fun onMenuShown()

    fun onScrollToTop()

    fun onStoryClick(data: BoundData<String>)

    /**
     * Because of the star projection, callers can read this MutableLiveData but cannot set a value
     * on it through this type.
     */
    fun getStateLive(): MutableLiveData<*>

    fun onLinkClick(url: String, title: String, source: String)

    fun onTooltipShown()

    fun onBannerClosed()

    fun onRepeatOrderClick(order: OrderDto)

    fun onSelectionChanged(selection: MenuSelection)

    fun onFavoriteClick(data: BoundData<String>, isFavorite: Boolean)

    fun onCategoriesShown()

    fun onCheckoutClick()

    /**
     * Cart icon bounds arrive as a RectF, the same type onProductClick uses for sourceBounds.
     */
    fun onCartIconPositioned(bounds: RectF)
}
