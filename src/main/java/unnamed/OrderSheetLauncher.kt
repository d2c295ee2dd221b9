/*
 * Opens an order fragment, either at once or through a deferred show action.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class OrderSheetLauncher(
    val screenState: FragmentNavigatorProxy,
    val actionHost: NavigatorProxy,
    val fragmentManager: FragmentManager
) {

    fun openOrderSheet(orderDTO: OrderDto, toCatalog: Boolean, fromSplash: Boolean) {
        val topFragment = fragmentManager.findFragmentById(screenState.delegate.backStackSize)
        // A missing order id is passed on as an empty string.
        val orderFragment = OrderFragment.newInstance(orderDTO.orderId() ?: "", orderDTO, fromSplash)

        when {
            // Shown directly unless the catalog is wanted and is not already on top; in that case
            // it is queued until the dispatcher is ready.
            !toCatalog || topFragment is OrderingCatalogFragment -> screenState.showFragment(orderFragment)
            else -> actionHost.dispatcher.runWhenReady(ShowOrderSheetAction(this, orderFragment))
        }

    }

}
