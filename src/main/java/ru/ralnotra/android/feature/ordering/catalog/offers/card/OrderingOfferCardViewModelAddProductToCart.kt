/*
 * Adds every selected set product of an offer to the cart under the context's bind id, then
 * reports the outcome through the view model's events. Each selection is converted to a cart
 * product and stored, and its put result is kept keyed by that selection. Successes are logged and
 * close the card; otherwise the first error becomes a notification. The completion callback then
 * runs on the main thread whatever the outcome.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.ordering.conversion.toCartProduct
import ru.ralnotra.android.feature.ordering.common.toDefaultNotificationParam

private suspend fun OrderingOfferCardViewModel.addProductToCartBody(
    setsSelections: Map<String, OrderingOfferProductSelections>,
    orderingContext: OrderingContext
) {
    // All cart products are built first, then put into the cart one by one
    val offersAddResults = setsSelections
        .values
        .associateWith { selections ->
            selections.product.toCartProduct(
                selections.selections,
                null,
                orderingContext.availableMenus.availableNow,
                null,
                orderingContext.currentTime,
                DistributionChannelParameter.SkipDistributionCheck,
                null,
                null
            )
        }
        .mapValues { (_, cartProduct) ->
            putCartProductUseCase.invoke(cartProduct, orderingContext.bindInfo.bindId)
        }
    // Partition keeps map order, so with three puts where the second fails, successes hold the
    // first and third results and errors hold the second.
    val (successfulResults, errorResults) = offersAddResults.values.partition { it is Result.Success }
    // One success is enough: with one success and two errors the card hides and no error
    // notification is posted.
    if (successfulResults.isNotEmpty()) {
        offersAddResults.forEach { (offerSelections, addResult) ->
            if (addResult is Result.Success) {
                // An item's log is skipped when the selected distribution channel LiveData holds
                // no value, and the product name sent is always the fixed general_menu string.
                selectedDistributionChannelUseCase.invoke().value?.let { distributionChannel ->
                    logAddToCart(
                        productId = offerSelections.product.product.productId.toString(),
                        productName = "general_menu",
                        productPrice = offerSelections.product.getPrice(
                            offerSelections.selections,
                            orderingContext.availableMenus.availableNow,
                            dateTime = orderingContext.currentTime,
                            distributionChannelParameter = DistributionChannelParameter.SkipDistributionCheck
                        ),
                        distributionChannel = distributionChannel
                    )
                }
            }
        }
        _hideOnAddToCartEvent.postValue(Event(Unit))
    } else if (errorResults.isNotEmpty()) {
        // Only reached when nothing succeeded, and only the first error is shown; the cast drops
        // the notification if that result is not an Error.
        val failureResult = errorResults.firstOrNull() as? Result.Error
        if (failureResult != null) {
            _notificationEvent.postValue(
                Event(failureResult.failure.toDefaultNotificationParam())
            )
        }
    }
    // Also runs when setsSelections is empty, where neither branch fires and no event is posted.
    withContext(Dispatchers.Main) {
        addProductToCartDone()
    }
}
