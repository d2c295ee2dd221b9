/*
 * Pass-through mapping over order results. It logs a purchase success analytics event the first
 * time a successful order reaches a paid status while tracking is requested. Every result, whether
 * success or error, is returned unchanged.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class OrderSuccessTracker(
    private val inputData: OrderViewModel.InputData,
    private val viewModel: OrderViewModel
) : (Result<OrderInfo>) -> Result<OrderInfo> {
    override fun invoke(it: Result<OrderInfo>): Result<OrderInfo> {
        if (it is Result.Success) {
            val data = it.data
            // Only PAY_HELD or PAY_COMPLETE counts as paid, and the needTrackOrderSuccess flag on
            // the shared InputData must still be true.
            if ((data.status == OrderStatus.PAY_HELD || data.status == OrderStatus.PAY_COMPLETE) &&
                inputData.needTrackOrderSuccess
            ) {
                // The flag is cleared before logging, so later emissions of a paid order do not
                // send the event again.
                inputData.needTrackOrderSuccess = false
                viewModel.analytics.logEvent(
                    "purchase_success",
                    mutableMapOf<String, Any>(
                        "order_type" to if (data.distributionChannel == DistributionChannel.DELIVERY) {
                            "dff"
                        } else {
                            "mop"
                        },
                        "af_order_id" to data.orderId
                    )
                )
            }
        }
        return it
    }
}
