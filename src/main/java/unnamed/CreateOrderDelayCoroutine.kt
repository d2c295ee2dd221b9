/*
 * Waits one second, asks the cart repository to fetch, then collects the store's state.
 */
package unnamed

import kotlinx.coroutines.delay

class CreateOrderDelayCoroutine(
    private val useCase: OrderCreationUseCase,
) {
    suspend operator fun invoke() {
        delay(1000L)
        useCase.cartRepository.fetch()
        useCase.dataSource.store.state.collect(null)
    }
}
