/*
 * Navigator that forwards most screen requests to MainScreenNavigator, while back navigation goes
 * to the router through Kotlin interface delegation. Only reset and loadMenu use the router
 * directly, pushing fragments onto it. The class keeps no state of its own beyond the two
 * collaborators.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeFragment

import android.graphics.RectF
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeSelectionArgs
import ru.ralnotra.android.feature.transition.CustomScreen

/**
 * router must provide both BackNavigator behaviour and fragment insertion; delegate must expose
 * linkNavigator for openLink.
 */
class ScreenNavigatorDelegate(
    private val router: FragmentNavigatorProxy,
    private val delegate: MainScreenNavigator
) : ProductMenuSource, RestaurantNavigator, BackNavigator by router {

    override fun openStore(id: String) = delegate.openStore(id)
    override fun openPromoUrl(url: String) = delegate.openPromoUrl(url)
    override fun openSearch(query: String?) = delegate.openSearch(query)
    override fun openCart(id: String) = delegate.openCart(id)
    override fun closeScreen() = delegate.closeScreen()
    override fun openCustomScreen(screen: CustomScreen) = delegate.openCustomScreen(screen)
    override fun openProductDetails(id: String, productId: String?) {
        delegate.openProductDetails(id, productId)
    }

    /**
     * Calls the top-level openLink helper with the delegate's linkNavigator rather than forwarding
     * the whole call.
     */
    override fun openLink(link: Link) = openLink(link, delegate.linkNavigator)
    override fun openOrderDetails(orderId: String) = delegate.openOrderDetails(orderId)

    override fun observeMessages(requestId: String): LiveData<Event<String>> {
        return delegate.observeMessages(requestId)
    }

    override fun openProduct(id: String) {
        delegate.openProduct(id)
    }

    override fun openCategory(id: String) {
        delegate.openCategory(id)
    }

    /**
     * Shows a freshly created MonopolyProductsFragment on each call, so no fragment instance is
     * reused across resets.
     */
    override fun reset() {
        router.showMonopolyProducts(MonopolyProductsFragment())
    }

    override fun showOptions(options: List<String>?) = delegate.showOptions(options)

    /**
     * bounds may be null and blendWithMenu is forwarded unchanged; no transition logic lives here.
     */
    override fun openTransitionScreen(
        resourceName: String,
        id: String?,
        bounds: RectF?,
        blendWithMenu: Boolean
    ) {
        delegate.openTransitionScreen(resourceName, id, bounds, blendWithMenu)
    }

    override fun openProductCard(
        boundData: BoundData<String>,
        distributionChannel: DistributionChannel,
        menuType: MenuType?,
        boundsOnScreen: RectF?,
        productSkeletonId: String?,
        parentProductId: String?
    ) {
        // All six card arguments, including the nullable menuType, bounds, skeleton and parent
        // ids, go to the delegate unchanged.
        delegate.openProductCard(
            boundData,
            distributionChannel,
            menuType,
            boundsOnScreen,
            productSkeletonId,
            parentProductId
        )
    }

    override fun openRestaurantMenu(id: String?) = delegate.openRestaurantMenu(id)
    override fun showRestaurantInfo(id: String) = delegate.showRestaurantInfo(id)

    /**
     * Adds a MenuTypeFragment configured for the restaurant, then returns
     * MenuTypeEvents.menuTypeEvents rather than a value created by this call.
     */
    override fun loadMenu(
        restaurantId: String,
        menuType: MenuType?,
        distributionChannel: DistributionChannel
    ): MutableLiveData<*> {
        router.addFragment(MenuTypeFragment().apply {
            // Arguments travel as one Parcelable under the key "ARGS"; restaurantId, the possibly
            // null menuType and distributionChannel go in unchanged.
            arguments = Bundle().apply {
                putParcelable(
                    "ARGS",
                    MenuTypeSelectionArgs(restaurantId, menuType, distributionChannel)
                )
            }
        }, true, false)
        return MenuTypeEvents.menuTypeEvents
    }

    override fun popToRoot() = delegate.popToRoot()
}
