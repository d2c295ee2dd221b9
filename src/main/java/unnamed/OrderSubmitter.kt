/*
 * Submits an order in two stages. A cart quantity check runs on the IO dispatcher, and only if
 * that check does not return Result.Error does the submission body run on CoroutineContexts with
 * the force flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import kotlinx.coroutines.withContext

/** Submits an order: runs a check first and stops with its error if it failed. */
class OrderSubmitter(
    val coroutineScope: CoroutineScope,
    val orderGateway: CartSource,
    val orderMapper: CartSource2,
    val orderValidator: OrderValidator,
    val orderStorage: OrderStorage,
    val sessionProvider: BoundDataObserver,
    val orderNotifier: OrderNotifier,
    val deviceInfo: RestaurantRepository
) {
    suspend fun submitOrder(order: OrderDto, force: Boolean): Any? {
        // The check receives this submitter along with the order.
        val cartCheck = withContext(Dispatchers.IO) {
            CartQuantityCheckCoroutine(this@OrderSubmitter, order).invoke()
        }
        // An error from the check is returned to the caller unchanged. Any other check result,
        // including null, lets submission go ahead, and that result is then dropped.
        return if (cartCheck is Result.Error) cartCheck
        else withContext(CoroutineContexts) {
            OrderSubmitterBody(this@OrderSubmitter, order, force).invoke()
        }
    }
}
