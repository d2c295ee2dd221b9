/*
 * Verifies the cart for a restaurant in preview mode. It loads the visible catalog items for the
 * current channel, builds order parameters from them and asks the cart verifier for totals. On
 * success it publishes those totals to the view model; on failure it maps the error to a
 * notification or event. When checkPaymentMethod is set, a successful check continues to payment:
 * SberPay single-use methods on the SBER_PAY service raise a payment event, and every other method
 * goes straight to submitOrder. The loading flag is cleared on success, on failure and when no
 * parameters can be built.
 */
package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentService
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class VerifyCartJob(
    private val viewModel: CheckoutViewModel,
    private val restaurant: RestaurantExt,
    private val amount: Double,
    private val checkPaymentMethod: Boolean
) {

    suspend fun run() {
        // Without a chosen checkout channel, the catalog is queried for the restaurant channel.
        val channel = viewModel.checkoutChannel.value ?: DistributionChannel.RESTAURANT
        // Only the first emission of the catalog stream is taken, so the job waits for one result
        // and does not keep observing.
        val itemsRes = viewModel.catalogRepository.getCatalogItems(
            restaurantId = restaurant.id,
            channel = channel,
            visible = true,
            available = false
        ).asFlow().first()
        // A failed catalog load becomes an empty list rather than stopping the job, so the
        // partition is built from no items.
        val catalogItems = itemsRes.getOrNull() ?: emptyList()
        val partition = partitionOrderProducts(catalogItems)
        val params = viewModel.buildOrderParams(partition, null)
        // A null result from buildOrderParams skips verification entirely and only clears loading.
        if (params != null) {
            // The job's amount is passed as the bonus balance, and isPreview is always true here.
            val result = viewModel.cartVerifier.calculateTotals(
                restaurantId = restaurant.id,
                params = params,
                bonusBalance = amount,
                isPreview = true
            )
            when (result) {
                is Result.Success<*> -> {
                    viewModel.loading.value = false
                    val data = result.data
                    viewModel.totalDeliveryInfo.value = data.totalDeliveryInfoData
                    // Cart data bundles the amount, the total without services and the accrued
                    // bonuses into one value.
                    viewModel.cartData.value = BigfestActionEvent(data.amount, data.totalWithoutServices, data.accruedBonuses)
                    viewModel.serviceFee.value = data.serviceFee
                    // Redeem details pair the maximum redeemable bonuses with the modal text.
                    viewModel.redeemBonusDetails.value = RedeemBonusDetails(data.maxRedeemBonuses, data.bonusModalText)
                    if (checkPaymentMethod) {
                        // A missing selected payment leaves paymentMethod null, which falls to the
                        // final branch and is submitted as null.
                        val paymentMethod = viewModel.selectedPayment.value?.method
                        if (paymentMethod is PaymentMethod.SberPaySingleUse) {
                            if (paymentMethod.paymentService == PaymentService.SBER_PAY) {
                                // The payment event fires only when a total amount is present;
                                // with a null total, nothing happens and the order is not
                                // submitted.
                                viewModel.totalAmount.value?.run {
                                    viewModel.paymentEvent.value = Event(paymentMethod)
                                }
                            } else {
                                viewModel.submitOrder(paymentMethod, null)
                            }
                        } else {
                            viewModel.submitOrder(paymentMethod, null)
                        }
                    }
                }
                is Result.Error -> {
                    val f = result.failure
                    when (f) {
                        is CartVerifier.WrongAmount -> {
                            // A price mismatch clears the service fee, and only delivery orders
                            // also record the price-change analytics event.
                            viewModel.serviceFee.value = null
                            if (params.distributionChannel == DistributionChannel.DELIVERY) {
                                viewModel.analytics.trackEvent(
                                    "dff_checkout_alert_price_change",
                                    hashMapOf("screen_name" to viewModel.getScreenName())
                                )
                            }
                            viewModel.notifications.value = Event(
                                NotificationParam(
                                    analyticsName = "prices_changed",
                                    message = ResourceString(R.string.feature_ordering_cart_notification_price_changed_message, null),
                                    actionNegative = null,
                                    actionPositive = ResourceString(R.string.feature_ordering_notification_unavailable_product_action, null)
                                )
                            )
                        }
                        is CartVerifier.UnavailableItems -> {
                            viewModel.notifications.value = Event(
                                NotificationParam(
                                    analyticsName = "unavailable_product",
                                    message = ResourceString(R.string.feature_ordering_notification_unavailable_product_message, null),
                                    actionNegative = null,
                                    actionPositive = ResourceString(R.string.feature_ordering_notification_unavailable_product_action, null)
                                )
                            )
                        }
                        is ConflictFailure.Invalid -> {
                            // Invalid conflicts raise a one-shot event instead of a notification.
                            viewModel.invalidOrderEvent.value = Event(Unit)
                        }
                        is IOFailure.RequestError -> {
                            viewModel.notifications.value = Event(
                                NotificationParam(
                                    analyticsName = "request_error",
                                    message = f.resource(null)
                                )
                            )
                        }
                        is CartVerifier.WrongStoreId -> {
                            viewModel.notifications.value = Event(
                                NotificationParam(
                                    analyticsName = "wrong_store_id",
                                    message = ResourceString(R.string.feature_ordering_cart_notification_price_cart_changed_message, null)
                                )
                            )
                            // The cart reload runs in a new coroutine on the view model scope, so
                            // this job does not wait for it and clears loading right after.
                            viewModel.viewModelScope.launch {
                                CartReloadJob(viewModel).run()
                            }
                        }
                        else -> {
                            // Any other failure is shown using the failure's own resource message.
                            viewModel.notifications.value = Event(
                                NotificationParam(
                                    analyticsName = "cart_verification_error",
                                    message = f.resource(null)
                                )
                            )
                        }
                    }
                    // Reached after every failure branch, including the one that starts a cart
                    // reload.
                    viewModel.loading.value = false
                }
            }
        } else {
            viewModel.loading.value = false
        }
    }
}
