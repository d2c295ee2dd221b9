/*
 * Refreshes the service fee repository, waits 500 ms, then maps the config data source's
 * delivery-flag data through ResultOrListMapper and observes it with the cart as lifecycle owner,
 * so DeliveryPriceInfoCallback receives each update.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.map
import kotlinx.coroutines.delay

class CartDeliveryPriceUpdate(
    private val cart: CartViewModel2,
    private val onComplete: () -> Unit,
    private val enabled: Boolean
) {

    suspend fun run() {
        cart.getServiceFeeRepository.refresh()
        delay(500)
        val data = cart.configRepository.dataSource
            .deliveryFlag(true)
            .map(ResultOrListMapper(0))
        data.observe(cart, Observer(DeliveryPriceInfoCallback(onComplete, cart, enabled)))
    }

}
