/*
 * Fetches payment method info for checkout and emits it into a LiveData builder scope. The
 * distribution channel comes from the first element of the pair, while the store id is read
 * separately from the view model's current delivery state.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

class CheckoutDistributionChannelFlow(
    private val pair: Pair<*, *>,
    private val viewModel: CheckoutViewModel,
    private val repository: PaymentMethodInfoLoader
) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        // A non-DeliveryState first element throws ClassCastException. Delivery and
        // DeliveryNotEnoughData map to DELIVERY, and Idle and Restaurant map to RESTAURANT.
        val channel = when (pair.first as DeliveryState) {
            is DeliveryState.Delivery, is DeliveryState.DeliveryNotEnoughData -> DistributionChannel.DELIVERY
            DeliveryState.Idle, is DeliveryState.Restaurant -> DistributionChannel.RESTAURANT
        }
        // Only Restaurant and Delivery yield a store id. Other states, or a null value, give null,
        // which orEmpty turns into an empty string.
        val storeId = when (val value = viewModel.deliveryState.value) {
            is DeliveryState.Restaurant -> value.restaurant.storeInfo().storeId
            is DeliveryState.Delivery -> value.restaurant.storeInfo().storeId
            else -> null
        }.orEmpty()
        val data = repository.fetchPaymentMethodInfo(
            storeId,
            channel.toAnalyticsParam()
        )
        scope.emit(data)
    }
}
