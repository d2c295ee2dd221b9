/*
 * Starts the three order-creation steps in the caller's scope under NonCancellable, so cancelling
 * that scope does not stop them; the address step runs on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Job

class CreateOrderCoroutine(
    private val orderUseCase: OrderCreationUseCase,
) {
    suspend operator fun invoke(scope: CoroutineScope): Job {
        CoroutineUtils2.launchDefault(scope, NonCancellable, null, CreateOrderDelayCoroutine(orderUseCase))
        CoroutineUtils2.launchDefault(scope, NonCancellable + MainContext.dispatcher, null, CreateOrderAddressCoroutine(orderUseCase))
        // Only the post step's Job is returned, so callers cannot wait for the other two.
        return CoroutineUtils2.launchDefault(scope, NonCancellable, null, CreateOrderPostCoroutine(orderUseCase))
    }
}
