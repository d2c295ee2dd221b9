/*
 * Maps the distribution channel to a short order-type code and asks the repository's API to repeat
 * the numbered order at that location.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.request.RepeatOrderRequest

suspend fun repeatOrderCoroutine(
        repository: OrderingRepository2,
        orderNumber: String,
        locationId: Long,
        distributionChannel: DistributionChannel
) = with(repository) {
        // The when covers both channels exhaustively, so it needs no else branch.
        val type = when (distributionChannel) {
            DistributionChannel.RESTAURANT -> "mop"
            DistributionChannel.DELIVERY -> "dff"
        }
        api.repeatOrder(orderNumber, RepeatOrderRequest(locationId, type))
    }
