/*
 * Mirrors the bonus repository's address stream onto the checkout view model. It keeps the full
 * text of the most recently emitted address.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.ordering.Address

internal class AddressCollectJob(
    private val bonusRepository: BonusRepository,
    private val viewModel: CheckoutViewModel
) {

    suspend fun run() {
        bonusRepository.addressFlow().asFlow().collect(AddressCollector<Address?>(viewModel))
    }

    private class AddressCollector<T>(
        private val viewModel: CheckoutViewModel
    ) : FlowCollector<Address?> {

        override suspend fun emit(value: Address?) {
            // A null address stores an empty string, so the previous address does not linger.
            viewModel.lastAddress = value?.fullAddress ?: ""
        }
    }
}
