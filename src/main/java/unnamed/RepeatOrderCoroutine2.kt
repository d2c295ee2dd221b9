/*
 * Repeats a past order for the history card. It needs a numeric selected store id, asks the
 * repository to rebuild the cart, then branches on the repeat status to apply the cart, offer a
 * partial cart, or report failure. Each status is sent to analytics with the screen name. Request
 * errors are shown as a reorder-unavailable error.
 */
package unnamed

import androidx.lifecycle.asFlow
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.RepeatOrderStatus

internal suspend fun OrdersHistoryCardViewModel.RepeatOrderCoroutine2(orderId: String) {
    val repeatCartState = repeatCartState
    val errorEventsSource = errorEventsSource
    val analytics = analytics
    val data = ordersData.asFlow().first()
    // A missing or non-numeric store id gives null and sends the user to restaurant setup before
    // any request is made.
    val storeId = ordersRepository.getSelectedStoreId()?.toLongOrNull()
    // The order's id is kept only when the data is bound to a restaurant; otherwise null is passed
    // on.
    val id = data.id.takeIf { data.bindType == BoundData.BindType.RESTAURANT }
    if (storeId == null) {
        errorEventsSource.value = Event(ReorderEffect.OpenRestaurantSetup)
        return
    }
    val channel = cartRepository.storage.getDistributionChannel()
    // An error result becomes a ShowReorderError event whose text falls back to the generic
    // unavailable-reorder string.
    when (val result = repeatOrderUseCase.repository.requestRepeatOrder(orderId, storeId, channel)) {
        is Result.Success<*> -> {
            val responseDto = result.value
            val clientScreenName = screenName
            when (responseDto.repeatStatus) {
                RepeatOrderStatus.SUCCESS -> {
                    analytics.trackEvent(
                        "repeat_order_success",
                        mapOf("screen_name" to clientScreenName),
                    )
                    // Both callbacks set repeatEnabled to true, so the button comes back whichever
                    // way applying the cart ends.
                    applyRepeatCart(responseDto.cart.orEmpty(), id, { repeatEnabled.value = true }) {
                        repeatEnabled.value = true
                    }
                }
                RepeatOrderStatus.PARTIAL -> {
                    analytics.trackEvent(
                        "repeat_order_partial",
                        mapOf("screen_name" to clientScreenName),
                    )
                    // The returned cart and id are stored for later instead of being applied, the
                    // missing products are shown, and repeat stays disabled.
                    val missingProducts = loadCatalogProducts(responseDto.missingProducts.orEmpty())
                    repeatCartProducts = responseDto.cart.orEmpty()
                    repeatOrderId = id
                    repeatCartState.value = RepeatCartState.Partial(missingProducts, null)
                    repeatEnabled.value = false
                }
                // A null status is handled the same as FAIL.
                RepeatOrderStatus.FAIL, null -> {
                    analytics.trackEvent(
                        "repeat_order_fail",
                        mapOf("screen_name" to clientScreenName),
                    )
                    repeatCartState.value = RepeatCartState.Failed
                }
            }
        }
        is Result.Error -> errorEventsSource.value = Event(
            ReorderEffect.ShowReorderError(
                ReorderErrorType.UNAVAILABLE,
                result.failure.failureResource(
                    ResourceString(R.string.feature_ordering_reorder_unavailable_error_text, null)
                ),
            )
        )
    }
}
