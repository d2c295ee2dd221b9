/*
 * Verifies the cart for one restaurant through the user repository and writes the outcome into the
 * CartViewModel's LiveData and event fields. run first updates view state: on success it copies
 * fee, delivery, bonus, status and comment data; on error it handles wrong-amount and
 * wrong-store-id failures, and the latter reloads the cart and stops. Then, if the calling scope
 * is still active, a second pass emits dialogs, recommendations or error notifications.
 * forceReload and notifyOnFailure decide which branch runs, and only the branch for forced or
 * non-notifying calls records the selected restaurant and clears shouldRefresh.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.createBoundData
import ru.ralnotra.android.common.model.ordering.CartDeliveryState
import ru.ralnotra.android.common.model.ordering.DeliveryOrderTotal
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.Unavailables

/**
 * Each instance carries the flags of one request; forceReload and notifyOnFailure together pick
 * the second-pass branch in run.
 */
class VerifyCartCoroutine(
    private val viewModel: CartViewModel,
    private val restaurantInfo: MopRestaurantInfo,
    private val forceReload: Boolean,
    private val validatePrices: Boolean,
    private val notifyOnFailure: Boolean,
) {

    /**
     * loadingState is true while verifyCart is pending and false once it returns, whatever the
     * Result.
     */
    suspend fun run(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        // The request is bound to the restaurant's id and distribution channel; forceReload and
        // validatePrices are passed through unchanged.
        val result = viewModel.userRepository.verifyCart(
            createBoundData(
                restaurantInfo.distributionChannel,
                BoundData.BindType.RESTAURANT,
                restaurantInfo.restaurant.id,
            ),
            forceReload,
            validatePrices
        )
        viewModel.loadingState.value = false
        when (result) {
            is Result.Success<*> -> {
                val cartVerifyData = result.value
                viewModel.serviceFeeLiveData.value = cartVerifyData.serviceFee
                viewModel.deliveryInfo.value = cartVerifyData.totalDeliveryInfoData
                viewModel.accruedBonuses.value = CartDataHolder(
                    cartVerifyData.amount,
                    cartVerifyData.totalWithoutServices,
                    cartVerifyData.accruedBonuses,
                )
                // Limits come from the delivery info of the currently selected delivery restaurant
                val orderTotal: DeliveryOrderTotal? =
                    viewModel.deliveryRestaurant.value?.deliveryInfo?.infoData?.orderTotal
                // MIN_STATE and MAX_STATE set a status only when the delivery restaurant has an
                // order total; without one, cartStatus keeps its previous value. Any other state,
                // including null delivery info, clears it.
                when (cartVerifyData.totalDeliveryInfoData?.cartDeliveryState) {
                    // Example: a fromValue of 1499.99 is floored to 1499.0 before formatWithSpaces
                    // builds the minimum-sum message.
                    CartDeliveryState.MIN_STATE -> orderTotal?.let { total ->
                        viewModel.cartStatus.value = ComposeAction(
                            ResourceString(
                                R.string.feature_ordering_min_sum_delivery,
                                arrayOf<Any>(
                                    DecimalFormatter.formatWithSpaces(
                                        floor(
                                            total.fromValue
                                        )
                                    )
                                )
                            )
                        )
                    }
                    // Same as the minimum case, but with the upper bound toValue: 3000.5 is shown
                    // from 3000.0.
                    CartDeliveryState.MAX_STATE -> orderTotal?.let { total ->
                        viewModel.cartStatus.value = ComposeAction(
                            ResourceString(
                                R.string.feature_ordering_max_sum_delivery,
                                arrayOf<Any>(
                                    DecimalFormatter.formatWithSpaces(
                                        floor(
                                            total.toValue
                                        )
                                    )
                                )
                            )
                        )
                    }
                    else -> viewModel.cartStatus.value = ComposeAction(null)
                }
                // The comment and the restaurant-unset flag are updated on every success, whatever
                // the delivery state.
                viewModel.comment.value = cartVerifyData.comment
                viewModel.isRestaurantUnset.setIfChanged(false)
            }
            is Result.Error -> {
                // Only these two failures change state in the first pass. WrongAmount clears the
                // service fee, and every other failure is left to the second pass.
                when (result.throwable) {
                    is CartVerifier.WrongAmount -> viewModel.serviceFeeLiveData.value = null
                    is CartVerifier.WrongStoreId -> {
                        // A wrong store id shows a cart-changed notice, reloads the cart and
                        // returns, which skips the second pass and the final unset-flag update.
                        viewModel.notificationEvents.value = Event(
                            NotificationParam(
                                "wrong_store_id",
                                ResourceString(R.string.feature_cart_notification_price_cart_changed_message, null),
                            )
                        )
                        viewModel.reloadCart(CartViewModelCallback(viewModel, 1))
                        return
                    }
                }
            }
        }

        // The second pass runs only while the calling scope is active, so a cancelled caller gets
        // no events and no selection changes.
        if (scope.isActive) {
            // For non-forced, notifying calls, a success emits the pair dialog when pairDialog.a
            // is true and publishes the recommended product ids; errors emit nothing more.
            if (!forceReload && notifyOnFailure) {
                if (result is Result.Success<*>) {
                    if (result.value.pairDialog.a) {
                        viewModel.pairDialogEvents.value = Event(result.value.pairDialog)
                    }
                    viewModel.restaurantIds.value = result.value.recommendedProductIds
                }
            } else {
                // This branch covers forced reloads and any call with notifyOnFailure false.
                val id: String = restaurantInfo.restaurant.id
                val emptyEvent = viewModel.emptyCartEvent
                val activeChannel = viewModel.distributionChannel
                if (result is Result.Success<*>) {
                    // The pair dialog takes priority. A forced reload then sends a fee event with
                    // the amount and the active channel, skipped when no channel is set.
                    // Non-forced success only publishes recommendations.
                    if (result.value.pairDialog.a) {
                        viewModel.pairDialogEvents.value = Event(result.value.pairDialog)
                    } else if (forceReload) {
                        // != true treats a null availability the same as false, so it marks
                        // loading and fires dffEvents.
                        if (viewModel.isOrderingAvailable.value != true) {
                            viewModel.loading = true
                            viewModel.dffEvents.value = Event(Unit)
                        } else {
                            val channel = activeChannel.value
                            if (channel != null) {
                                val amount = result.value.amount
                                viewModel.feeEvents.value = Event(Pair(amount, channel))
                            }
                        }
                    } else {
                        viewModel.restaurantIds.value = result.value.recommendedProductIds
                    }
                } else if (result is Result.Error) {
                    when (val failure = result.throwable) {
                        is CartVerifier.WrongAmount -> {
                            viewModel.notificationEvents.value = Event(
                                NotificationParam(
                                    "prices_changed",
                                    ResourceString(R.string.feature_cart_notification_price_changed_message, null),
                                    null,
                                    ResourceString(R.string.feature_cart_notification_price_changed_action, null),
                                )
                            )
                            // emptyEvent fires only when a refresh was pending; shouldRefresh is
                            // cleared below in either case.
                            if (viewModel.shouldRefresh) {
                                emptyEvent.value = Event(true)
                            }
                        }
                        is CartVerifier.UnavailableItems -> {
                            // The channel selection receives the product id lists from the failure
                            // and falls back to RESTAURANT when no channel is active.
                            viewModel.cartClickEvents.value = Event(
                                CartViewModel.ChannelSelection(
                                    id,
                                    activeChannel.value ?: DistributionChannel.RESTAURANT,
                                    Unavailables(
                                        failure.mcCafeProductIds,
                                        failure.noPriceProductIds,
                                        failure.outageProductIds,
                                        failure.cartProductIds,
                                        failure.offerErrors,
                                    )
                                )
                            )
                            if (viewModel.shouldRefresh) {
                                emptyEvent.value = Event(true)
                            }
                        }
                        is ConflictFailure.Invalid -> {
                            // An invalid conflict only announces the current channel again, which
                            // may be null.
                            viewModel.notifyChannelSelected(activeChannel.value)
                        }
                        is IOFailure.RequestError -> {
                            viewModel.notificationEvents.value =
                                Event(NotificationParam("request_error", failureResource(failure, null)))
                        }
                        else -> {
                            // The channel is announced again. For a pending refresh on delivery,
                            // the channel is fetched again in a new coroutine on viewModelScope,
                            // which run does not wait for.
                            viewModel.notifyChannelSelected(activeChannel.value)
                            if (viewModel.shouldRefresh &&
                                activeChannel.value == DistributionChannel.DELIVERY
                            ) {
                                viewModel.viewModelScope.launch { viewModel.getDistributionChannel() }
                            }
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // These two fields are set after every outcome in this branch, so the
                // shouldRefresh checks above see the value from before this call.
                viewModel.selectedRestaurantId = id
                viewModel.shouldRefresh = false
            }
            // For forced or non-notifying calls the unset flag is also cleared after errors, which
            // the first pass leaves alone.
            if (forceReload || !notifyOnFailure) {
                viewModel.isRestaurantUnset.setIfChanged(false)
            }
        }
    }
}
