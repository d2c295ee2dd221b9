/*
 * Navigation contract for the product-picking flow. It combines up-navigation and event receipt
 * with opening products, actions on cart rows, control of the loading and overlay states, and
 * access to pick state.
 */
package unnamed

import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.pick.product.PickProductData

interface ProductPickNavigator : UpNavigator, EventReceiver {

    fun openProduct(
            data: BoundData<out String>,
            categoryId: String,
            menuType: MenuType,
            rect: RectF,
            navigation: OrderingNavigationBehaviour,
            channel: DistributionChannel
    )

    /**
     * Unlike the other open calls, this one takes only ids plus a flag that says whether an
     * activity is needed.
     */
    fun openAnimatedProduct(productId: String, categoryId: String, rect: RectF, isActivityNeeded: Boolean)

    /**
     * Takes the same parameters as openProduct, so only the method called separates editing from
     * plain opening.
     */
    fun openProductForEdit(
            data: BoundData<out String>,
            categoryId: String,
            menuType: MenuType,
            rect: RectF,
            navigation: OrderingNavigationBehaviour,
            channel: DistributionChannel
    )

    /**
     * Cart rows are addressed by a numeric row id, not by the product's string id.
     */
    fun removeProduct(productRowId: Long)

    fun showProductDetails(productRowId: Long)

    fun showCart()

    fun close()

    fun showLoading()

    fun hideOverlay()

    /**
     * Returns live pick state for the given data, and its element type is left unchecked.
     */
    fun pickProductState(data: PickProductData): MutableLiveData<*>
}
