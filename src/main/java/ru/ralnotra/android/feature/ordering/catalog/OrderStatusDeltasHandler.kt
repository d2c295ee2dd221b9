/*
 * Reduces each incoming order list to real changes, using a shared cache keyed by order id, and
 * publishes them to the mediator.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.OrderInfo

internal class OrderStatusDeltasHandler(
    private val thisApply: MediatorLiveData<List<OrderInfo>>,
    private val cachedOrders: HashMap<String, OrderInfo>
) : Function1<List<OrderInfo>, Unit> {
    override fun invoke(sourceValue: List<OrderInfo>) {
        // Keeps an order if its id is uncached or its status differs. For example, cached A with
        // status s1 and incoming A with s1 plus new B gives only B.
        val value = sourceValue.filter { delta ->
            cachedOrders.keys.contains(delta.orderId) && cachedOrders[delta.orderId]?.status != delta.status
                    || !cachedOrders.keys.contains(delta.orderId)
        }
        // The cache is updated after filtering, so the next call compares against these latest
        // statuses.
        value.forEach {
            cachedOrders[it.orderId] = it
        }
        // Publishes even an empty list when nothing changed.
        thisApply.value = value
    }
}
