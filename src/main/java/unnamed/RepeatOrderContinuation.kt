/*
 * Runs one reorder attempt for a past order against a MenuHistoryViewModel. invoke reads the first
 * ordering state from the UI LiveData, derives a numeric store id and a distribution channel, and
 * sends a repeat request; if either is missing, it emits OpenRestaurantSetup instead. handleResult
 * then branches on the outcome. Full success hands the cart to the view model, partial loads the
 * missing products and marks the screen partial, other statuses mark it failed, and errors emit a
 * reorder error event. storeId and success are written during this flow and read by applyPartial,
 * so invoke must run first.
 */
package unnamed

import androidx.lifecycle.asFlow
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.MissingRepeatProductDto
import ru.ralnotra.android.datasource.api.model.ordering.RepeatOrderResponseDto
import ru.ralnotra.android.datasource.api.model.ordering.RepeatOrderStatus

/**
 * Repeats a past order: resolves the store from the current ordering state,
 * requests the repeat and updates the screen state with the outcome.
 */
class RepeatOrderContinuation(
    private val viewModel: MenuHistoryViewModel,
    private val orderId: String
) {

    /**
     * Restaurant id string from the state, kept apart from the numeric store identifier and later
     * passed to repeatOrder and selectedOrderId.
     */
    private var storeId: String? = null
    /**
     * Assigned in the Success branch before applyPartial can run; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var success: Result.Success<*>

    suspend operator fun invoke(scope: CoroutineScope) {
        // Takes only the first value the LiveData emits; a null orderingState leads to the
        // restaurant-setup event.
        val state = viewModel.uiState.asFlow().firstOrNull()?.orderingState
        storeId = state?.restaurant?.id
        // MOP states parse the store id string, so a value like "abc" becomes null and leads to
        // setup; delivery states use the stored id directly.
        val storeIdentifier = when (state) {
            is OrderingState.MopInfo ->
                state.restaurant?.restaurant?.storeId?.toLongOrNull()
            is OrderingState.DeliveryInfo ->
                state.deliveryInfoData?.storeId
            null -> null
        }?.toLong() ?: return viewModel.eventChannel.emit(ReorderIntent.OpenRestaurantSetup)
        val channel = state?.distributionChannel
            ?: return viewModel.eventChannel.emit(ReorderIntent.OpenRestaurantSetup)
        handleResult(viewModel.cartRepository.api.repeatOrder(orderId, storeIdentifier, channel))
    }

    private suspend fun handleResult(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                val repeatOrderResult = result.data as RepeatOrderResponseDto
                success = result
                when (repeatOrderResult.repeatStatus) {
                    RepeatOrderStatus.SUCCESS -> {
                        viewModel.analytics.trackEvent(
                            name = "repeat_order_success",
                            params = mapOf("screen_name" to "menu_history")
                        )
                        // A null cart is passed on as an empty list.
                        viewModel.repeatOrder(
                            repeatOrderResult.cart
                                ?: emptyList(),
                            storeId,
                            RepeatOrderHandler(viewModel),
                            viewModel::repeatCallback
                        )
                    }
                    RepeatOrderStatus.PARTIAL -> {
                        viewModel.analytics.trackEvent(
                            name = "repeat_order_partial",
                            params = mapOf("screen_name" to "menu_history")
                        )
                        // The missing products, or an empty list if none are given, are loaded
                        // before the screen switches to the partial state.
                        val products = viewModel.loadProducts(repeatOrderResult.missingProducts ?: emptyList())
                        applyPartial(products)
                    }
                    else -> {
                        viewModel.analytics.trackEvent(
                            name = "repeat_order_fail",
                            params = mapOf("screen_name" to "menu_history")
                        )
                        // Any other status, including ones added later to the enum, replaces the
                        // screen state with Failed content.
                        viewModel.stateFlow.update {
                            RepeatOrdersScreenState(it.content.copy(repeatOrderState = ProductsState.Failed))
                        }
                    }
                }
            }
            is Result.Error -> {
                // failureResource receives the reorder-unavailable string as its fallback, and the
                // result goes out with the UNAVAILABLE error type.
                val errorMessage = result.failure.failureResource(
                    ResourceString(R.string.feature_ordering_reorder_unavailable_error_text, null)
                )
                viewModel.eventChannel.emit(ReorderIntent.ShowReorderError(reorderState = ReorderErrorType.UNAVAILABLE, errorMessage))
            }
        }
    }

    private fun applyPartial(partial: List<MissingRepeatProductDto>) {
        // The cart from the same successful response becomes repeatProducts, and storeId is
        // recorded as selectedOrderId. The partial state then carries the loaded products with a
        // null second field.
        val successSwaps = (success.data as RepeatOrderResponseDto).cart ?: emptyList()
        viewModel.repeatProducts = successSwaps
        viewModel.selectedOrderId = storeId
        viewModel.stateFlow.update {
            RepeatOrdersScreenState(it.content.copy(repeatOrderState = ProductsState.Partial(partial, null)))
        }
    }
}
