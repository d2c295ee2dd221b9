/*
 * Single navigator object that meets the in-app notification, restaurant, sheet-lifecycle and
 * back-navigation contracts by forwarding each call to one of two collaborators. Sheet visibility
 * and back navigation go to the SimpleRouter. Screen, product, cart, restaurant, store and order
 * requests go to the MainScreenNavigator. It keeps no state of its own, so call order and side
 * effects are whatever those two targets define.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationNavigator

import android.graphics.RectF
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.transition.CustomScreen

class NavigationDelegate2(
        private val router: SimpleRouter,
        private val screenNavigator: MainScreenNavigator
) : InAppNotificationNavigator,
        RestaurantNavigator,
        SheetLifecycleListener,
        BackNavigator {

    /**
     * Sheet shown and hidden events go to the router, which also handles both goBack overloads.
     */
    override fun onSheetShown() = router.onSheetShown()

    override fun onSheetHidden() = router.onSheetHidden()

    // BackNavigator

    override fun goBack(callback: (() -> Unit)?) = router.goBack(callback)

    override fun goBack() = router.goBack()

    override fun observeMessages(vuid: String) = screenNavigator.observeMessages(vuid)

    override fun openPromoUrl(url: String) = screenNavigator.openPromoUrl(url)

    /**
     * The fourth argument is a Boolean here, while openRestaurantMenu takes a String? under the
     * same name; both pass through as given.
     */
    override fun openTransitionScreen(id: String, image: String?, bounds: RectF?, childFragmentManager: Boolean) =
        screenNavigator.openTransitionScreen(id, image, bounds, childFragmentManager)

    override fun openProduct(productId: String) =
            screenNavigator.openProduct(productId)

    override fun openCategory(categoryId: String) =
            screenNavigator.openCategory(categoryId)

    override fun openScreen(screenId: String) =
            screenNavigator.openScreen(screenId)

    override fun openCustomScreen(screen: CustomScreen) =
            screenNavigator.openCustomScreen(screen)

    override fun openProductDetails(productId: String, restaurantUuid: String?) =
            screenNavigator.openProductDetails(productId, restaurantUuid)

    override fun openSearch(query: String) =
            screenNavigator.openSearch(query)

    override fun openCart(restaurantUuid: String?) =
            screenNavigator.openCart(restaurantUuid)

    override fun showRestaurantInfo(restaurantUuid: String?) =
            screenNavigator.showRestaurantInfo(restaurantUuid)

    override fun closeScreen() =
            screenNavigator.closeScreen()

    override fun showOptions(options: List<String>?) =
            screenNavigator.showOptions(options)

    override fun popToRoot() = screenNavigator.popToRoot()

    /**
     * All six arguments pass through unchanged.
     */
    override fun openRestaurantMenu(
        store: BoundData<String>,
        deliveryMethod: DistributionChannel,
        menuType: MenuType?,
        bounds: RectF?,
        transitionId: String?,
        childFragmentManager: String?
    ) = screenNavigator.openRestaurantMenu(store, deliveryMethod, menuType, bounds, transitionId, childFragmentManager)

    override fun openStore(source: String) = screenNavigator.openStore(source)

    /**
     * With two arguments this call resolves to the imported top-level openLink, not to this
     * one-argument override. It hands over the navigator's linkHandler instead of calling a
     * navigator method.
     */
    override fun openLink(link: Link) = openLink(link, screenNavigator.linkHandler)

    override fun openOrderDetails(orderId: String) = screenNavigator.openOrderDetails(orderId)
}
