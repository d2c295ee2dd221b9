/*
 * Navigation for the ordering flow: product screens open through the product card host, and both
 * goBack variants forward to the fragment navigator proxy.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour

class OrderingNavigator(
    private val navigator: FragmentNavigatorProxy,
    private val productRouter: ProductCardHost
): OrderingNavigatorApi, BackNavigator {

    override fun openProductScreen(
        product: BoundData<String>,
        channel: DistributionChannel,
        restaurantId: String?,
        menuType: MenuType?
    ) {
        // Passes the bound product id, channel, restaurant and menu type through unchanged; only
        // the navigation behaviour is fixed here, always with a back arrow.
        productRouter.openProductCard(
            id = product,
            menuType = menuType,
            restaurantId = restaurantId,
            navigationBehaviour = OrderingNavigationBehaviour(NavigationArrow.BACK),
            channel = channel
        )
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }
}
