/*
 * Decides what a cart click does from the awaited delivery availability. Empty runs onSuccess and
 * Failed runs onFailure. Loading and Addresses both record the address-select analytics, then
 * either post a null address event or set the awards event to false. Channel reports the channel,
 * with the screen name as a parameter, before handing it to onDistributionChannel.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OnCartClickCoroutine(
    val viewModel: OrderingCatalogViewModel,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val onDistributionChannel: (DistributionChannel) -> Unit
) {

    suspend operator fun invoke() {

        when (val availability = viewModel.deliveryAvailabilityUseCase.awaitDeliveryAvailability()) {
            is DeliveryState.Empty -> onSuccess.invoke()
            is DeliveryState.Failed -> onFailure.invoke()
            DeliveryState.Loading -> {
                viewModel.trackDffAddressSelect()
                viewModel.mutableAddressEvent.postEvent(null)
            }
            is DeliveryState.Addresses -> {
                viewModel.trackDffAddressSelect()
                viewModel.mutableAwardsEvent.value = Event(false)
            }
            is DeliveryState.Channel -> {
                val channel = availability.channel
                viewModel.analytics.trackChannelEvent(
                    mapOf("screen_name" to viewModel.screenEvent.screenName),
                    channel
                )
                onDistributionChannel.invoke(channel)
            }
            // A null availability leaves everything untouched, and no callback runs.
            null -> {
                // NOP
            }
        }
    }
}
