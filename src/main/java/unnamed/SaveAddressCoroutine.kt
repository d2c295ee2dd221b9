/*
 * Saves the chosen address through resourceProvider, first calling geocoder.load with the address
 * id when addressInput holds no value.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.Address

internal class SaveAddressCoroutine(
    private val viewModel: AddressMapViewModel,
    private val address: Address
) {
    suspend operator fun invoke() {
        viewModel.apply {
            if (addressInput.getValue() == null) {
                geocoder.load(address.id)
            }
            resourceProvider.save(address)
        }
    }
}
