/*
 * Navigation contract for the product-pick flow. It extends UpNavigator with product-details,
 * restaurant-menu, link and restaurant-pick destinations, progress toggling, and accessors for
 * LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.pick.product.PickProductData

interface ProductPickNavigator2 : UpNavigator {
    fun openProductDetails(
        productData: BoundData<String>,
        channel: DistributionChannel,
        action: String,
        target: MenuType,
        id: String
    )

    /**
     * Redeclared from UpNavigator, so implementers must still supply it.
     */
    override fun goBack()
    fun openRestaurantMenu()
    fun dismiss()
    fun openLink(link: Link)
    fun openPickRestaurant(id: Long)
    fun showProgress()
    fun hideProgress()
    fun getRestaurantEvent(): LiveData<Event<RestaurantShort>>
    /**
     * The result is star-projected, so callers must cast it before writing a value.
     */
    fun getPickProductData(data: PickProductData): MutableLiveData<*>
    fun showItems(list: List<*>)
}
