/*
 * Selects this address's id when the model has no address id yet, and then updates the stored
 * address.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun saveAddress(model: AddressMapViewModel, address: Address) {
    model.addressId.value ?: model.setSelectedAddressIdUseCase(address.id)
    model.updateAddressUseCase(address)
}
