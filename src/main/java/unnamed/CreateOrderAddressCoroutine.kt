/*
 * After a one-second delay, reads the payment address once and refreshes the checkout repository
 * when it is missing, blank or not a street address.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.flow.firstOrNull

class CreateOrderAddressCoroutine(
    private val useCase: OrderCreationUseCase,
) {
    suspend operator fun invoke() {
        delay(1000L)
        // A non-street address maps to null, and firstOrNull takes only the first emission.
        val checkoutAddress = useCase.paymentRepository.getAddress(false).map { paymentAddress ->
            (paymentAddress as? Address16.StreetAddress)?.getFullAddress()
        }.asFlow().firstOrNull()

        if (checkoutAddress.isNullOrBlank()) {
            useCase.checkoutRepository.refresh()
        }

    }

}
