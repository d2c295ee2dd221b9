/*
 * Receives each selected address from a flow and stores its full text on the view model, or an
 * empty string when the address is null.
 */
package ru.ralnotra.android.feature.ordering.checkout

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.ordering.Address

internal class AddressCollector(private val model: CheckoutViewModel) : FlowCollector<Address?> {

    override suspend fun emit(value: Address?) {
        model.address = value?.fullAddress ?: ""
    }
}
