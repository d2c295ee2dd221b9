/*
 * Asks the config provider to fetch the address; CreateOrderCoroutine returns this step's Job.
 */
package unnamed

class CreateOrderPostCoroutine(
    private val useCase: OrderCreationUseCase,
) {
    suspend operator fun invoke() {
        useCase.configProvider.fetchAddress()
    }
}
