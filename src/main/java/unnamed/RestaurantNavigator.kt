/*
 * Declares navigation operations around restaurants, menus, products, links, orders and the cart,
 * plus back-stack actions; implementations decide how each one is carried out.
 */
package unnamed

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.transition.CustomScreen

interface RestaurantNavigator {
    fun openProductDetails(orderId: String, code: String)
    fun openRestaurantMenu(restaurantId: String)
    /**
     * Only productId and productImageUrl may be null; menuPosition is passed as a RectF.
     */
    fun openRestaurantMenuWithType(
        restaurant: BoundData<String>,
        distributionChannel: DistributionChannel,
        menuType: MenuType,
        menuPosition: RectF,
        productId: String?,
        productImageUrl: String?
    )
    fun showRestaurantInfo(restaurantId: String)
    /**
     * Unlike the other members, this returns a LiveData stream of Event-wrapped strings for the
     * given restaurant instead of performing an action.
     */
    fun observeMessages(restaurantId: String): LiveData<Event<String>>
    fun openCategory(categoryId: String)
    fun openProduct(productId: String)
    fun openLink(link: Link)
    fun openStore(storeId: String)
    fun showOptions(options: List<String>)
    fun popToRoot()
    fun closeScreen()
    fun openSearch(storeId: String)
    fun openOrderDetails(orderId: String)
    /**
     * Takes a RectF position and a showImage flag along with the screen and transition names.
     */
    fun openTransitionScreen(
        screen: String,
        transitionName: String,
        position: RectF,
        showImage: Boolean
    )
    fun openCustomScreen(screen: CustomScreen)
    fun openPromoUrl(promoId: String)
    fun openCart(restaurantId: String)
}
