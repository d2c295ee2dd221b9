/*
 * Contract that a subscription view model fulfils. It covers alerts, list edits by position,
 * subscription status, applying bounds, product picking, observing events, and navigation by
 * deeplink, link or step. Several calls return star-projected MutableLiveData, so callers can only
 * observe those results.
 */
package unnamed

import ru.ralnotra.android.common.ui.AlertMessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.feature.pick.product.PickProductData

interface SubscriptionViewModelContract {
    /**
     * The returned LiveData is star-projected, so values cannot be posted to it through this type.
     */
    fun showAlert(alertMessage: AlertMessage): MutableLiveData<*>
    fun updateItem(position: Int, field: String)
    fun setItems(items: List<Any>)
    fun removeItem(position: Int)
    fun subscriptionStatus(subscriptionId: String, status: ActiveSubscriptionStatus): MutableLiveData<*>
    /**
     * The bound data carries String values and is applied to the product with the given id.
     */
    fun applyBound(boundData: BoundData<String>, productId: String)
    fun pickProduct(pickProductData: PickProductData): MutableLiveData<*>
    fun selectSubscription(subscription: SubscriptionShort)
    /**
     * Each product id has its own stream of one-off text events.
     */
    fun observeText(productId: String): LiveData<Event<String>>
    /**
     * Events carry the RestaurantShort in question, wrapped in Event.
     */
    fun restaurantEvents(): LiveData<Event<RestaurantShort>>
    /**
     * Opens a screen from a deeplink string, whereas openLink takes a Link model.
     */
    fun openScreen(deeplink: String)
    fun openLink(link: Link)
    fun navigateTo(step: String)
    fun showMessage(message: String)
}
