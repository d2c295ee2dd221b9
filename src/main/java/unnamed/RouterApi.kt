/*
 * Declares the navigation operations screens call: opening screens by id, path, channel or link,
 * moving back or to the root, and registering fragment callbacks or deferred jobs. Only signatures
 * and defaults are given, so behaviour depends on the implementation.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface RouterApi {

    fun openChannel(distributionChannel: DistributionChannel)

    /**
     * Both arguments default, so openWithFlag() can be called bare with path null and finishFlow
     * false.
     */
    fun openWithFlag(path: String? = null, finishFlow: Boolean = false)

    fun resetState()

    fun openProfile()

    fun openCart()

    fun openMain()

    fun openOrder(orderId: Long)

    fun goBack()

    fun popToRoot()

    fun closeScreen()

    fun getFragmentClasses(): Collection<Class<out Fragment>>

    fun runWhenReady(job: () -> Unit)

    fun setChannel(channel: DistributionChannel)

    fun openList(categoryPath: List<String>)

    fun addFragmentCallback(callback: (Fragment) -> Unit)

    fun openDeepLink(deepLink: String)

    /**
     * Overloads openOffer(String); this form defaults the channel to RESTAURANT and selectionIds
     * to null, and a null channel can still be passed explicitly.
     */
    fun openOffer(boundData: BoundData<String>, openCategory: Boolean, distributionChannel: DistributionChannel? = DistributionChannel.RESTAURANT, selectionIds: OfferSelectionIds? = null)

    /**
     * Opens Web Page from Url path
     */
    fun openWebPage(url: String)

    fun openRestaurant(restaurantId: String)

    fun openFragmentClass(fragmentClass: Class<out Fragment>)

    /**
     * Opens menu screen.
     */
    fun openMenu(distributionChannel: DistributionChannel)

    /**
     * Opens product screen
     */
    fun openProduct(productPath: String, openCategory: Boolean)

    /**
     * Open search screen
     */
    fun openSearch(query: String)

    /**
     * Open category screen
     */
    fun openCategory(categoryPath: String)

    /**
     * Open promo screen
     */
    fun openPromo(promoId: String)

    /**
     * Open offer screen
     */
    fun openOffer(offerId: String)

    /**
     * Open order history screen
     */
    fun openHistory(orderId: String)

}
