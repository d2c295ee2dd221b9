/*
 * When invoked with a payment order id, opens the cart through the host's RestaurantNavigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class NavigationCallback(val host: MainActivityCore) : (String) -> Unit {
    override fun invoke(paymentOrderId: String) {
        host.getNavigator(RestaurantNavigator::class.java).openCart(paymentOrderId)
    }
}
