/*
 * Passes the picked product id and the payload's product set id to payloadValues.selectProduct;
 * the coroutine scope is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.feature.ordering.catalog.offers.card.ProductPickPayload

class PickProductResultBlock(
    val viewModel: OrderingOfferCardViewModel,
    val payload: ProductPickPayload,
    val productId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val productSetId = payload.productSetId
        viewModel.payloadValues.selectProduct(productId, productSetId)
    }
}
