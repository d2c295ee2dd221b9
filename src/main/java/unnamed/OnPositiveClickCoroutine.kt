/*
 * Runs the confirm step for a picked map address. It waits for the first value from the
 * repository's available-delivery-methods source. If that value is not null, it logs an event,
 * starts the save in a separate job, switches the channel to delivery when isDelivery is set and
 * calls onSuccess. Otherwise it logs an unavailability event and fires mapResetEvent.
 */
package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class OnPositiveClickCoroutine(
    private val viewModel: AddressMapViewModel,
    private val address: Address,
    private val isDelivery: Boolean,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.apply {
            val hasAvailableMethod = addressRepository.availableDeliveryMethods(
                address
            ).asFlow().firstOrNull()

            // A null first value counts as "no delivery method", which leads to the reset branch.
            if (hasAvailableMethod != null) {
                analyticsTracker2.trackEvent(
                    "dff_map_address_click_done",
                    mapOf(
                        "screen_name" to screenAnalytics.screenName
                    )
                )
                // NonCancellable detaches the save from viewModelScope's job, so clearing the view
                // model does not cancel it; onSuccess runs without waiting for the save to finish.
                viewModelScope.launch(NonCancellable) {
                    SaveAddressCoroutine(
                        viewModel = viewModel,
                        address = address
                    )()
                }
                if (isDelivery) {
                    userAddressStore.clear()
                    coroutineContextProvider.select(DistributionChannel.DELIVERY)
                }
                onSuccess.invoke()
            } else {
                analyticsTracker2.trackEvent(
                    "dff_map_alert_address_delivery_unavailable",
                    mapOf(
                        "screen_name" to screenAnalytics.screenName
                    )
                )
                mapResetEvent.invoke()
            }

            // Reached after either branch, but not if an earlier call throws.
            isAddressLoading.setValue(false)
        }
    }
}
