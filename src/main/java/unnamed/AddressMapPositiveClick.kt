/*
 * Resolves the chosen address and marks it accepted when the flow yields a first value, or fires
 * the rejection event when it does not.
 */
package unnamed

import androidx.lifecycle.asFlow
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun AddressMapViewModel.handlePositiveClick(address: Address) {
    val result = FlowSupport.firstOrNull(AddressResolution.resolve(addressResolver, address).asFlow())

    if (result != null) {
        addressAccepted.value = true
    } else {
        addressRejectedEvent.invoke()
    }
    // Runs on both branches, so progress hides either way.
    progressVisible.value = false
}
