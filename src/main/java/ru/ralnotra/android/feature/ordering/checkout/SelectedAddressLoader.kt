/*
 * Collects the selected-address LiveData as a flow and writes each value into the view model
 * through AddressCollector; load does not return until its coroutine is cancelled.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.asFlow
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase

private class SelectedAddressLoader(
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val model: CheckoutViewModel
) {

    suspend fun load() {
        getSelectedAddressUseCase().asFlow().collect(AddressCollector(model))
    }
}
