/*
 * Builds one cart product per offer selection, adds each to the current order's cart through the
 * owner's cart repository, and reports the outcome back to the owner. If any add succeeds, an
 * offer event is sent for each successful selection while a distribution channel is set, and a
 * clear event is posted. If none succeed, the first failure becomes a notification when it is an
 * error result. The owner's busy flag is reset on the main dispatcher at the end, whatever the
 * outcome.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class AddProductToCartCoroutine(
    private val selectionsByOffer: Map<String, OrderingOfferProductSelections>,
    private val owner: OrderingOfferCardViewModel,
    private val orderingContext: OrderingContext
) {
    suspend fun invokeSuspend() {
        // Keys are the selection objects, not the offer keys, so equal selections collapse into a
        // single cart product.
        val cartProducts = selectionsByOffer.values.associateWith { selections ->
            CartProductFactory.buildCartProductWithDefaultName(
                selections.product,
                selections.selection,
                null,
                orderingContext.catalog.id,
                null,
                orderingContext.orderType,
                DistributionChannelParameter.SkipDistributionCheck,
                null
            )
        }
        // Adds run one after another in map order, and each Result stays paired with its
        // selection.
        val results = cartProducts.mapValues { (_, cartProduct) ->
            owner.cartRepository.addToCart(
                cartProduct,
                orderingContext.order.id
            )
        }
        val (successes, failures) = results.values.partition { it is Result.Success<*> }
        // Mixed outcomes count as success: with 2 added and 1 failed, events go out for the 2 and
        // no error is shown.
        if (successes.isNotEmpty()) {
            for ((selections, result) in results) {
                if (result is Result.Success<*>) {
                    // With no channel, the offer event is skipped but the clear event is still
                    // posted.
                    val channel = owner.channelProvider.store.distributionChannel.value
                    if (channel != null) {
                        owner.sendOfferEvent(
                            selections.product.details.id.toString(),
                            "general_menu",
                            selections.product.buildOfferItem(
                                selections.selection,
                                orderingContext.catalog.id,
                                true,
                                orderingContext.orderType,
                                DistributionChannelParameter.SkipDistributionCheck
                            ),
                            channel
                        )
                    }
                }
            }
            owner.clearEvents.postValue(
                Event(
                    Unit
                )
            )
        } else if (failures.isNotEmpty()) {
            // Only the first failure is reported, and a failure that is not Result.Error shows
            // nothing.
            val error = failures.first() as? Result.Error<*>
            if (error != null) {
                owner.notifications.postValue(
                    Event(
                        buildErrorNotification(error.exception)
                    )
                )
            }
        }
        withContext(Dispatchers.Main) {
            owner.isBusy.value = false
        }
    }
}
