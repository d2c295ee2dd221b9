/*
 * Flow collector that turns each order screen response into a cards mode and forwards it upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.OrderScreenDataResponse

class OrderScreenFlowMapper(
    val upstream: FlowCollector<CardsMode>
) : FlowCollector<OrderScreenDataResponse?> {

    override suspend fun emit(value: OrderScreenDataResponse?) {
        upstream.emit(
            when (value?.moreThanOneCard) {
                true -> CardsMode.SEVERAL_CARDS
                else -> CardsMode.ONE_CARD
            }
        )
    }

}
