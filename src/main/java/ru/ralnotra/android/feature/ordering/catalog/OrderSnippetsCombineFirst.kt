/*
 * Handles a new order list for a combined LiveData of order snippets, sharing two counters with
 * OrderSnippetsCombineSecond.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetTimeData

class OrderSnippetsCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<OrderSnippetTimeData>>,
    private val source: LiveData<TimeBasedData<Calendar>>
)
    : Function1<List<OrderInfo>, Unit> {

    override fun invoke(orders: List<OrderInfo>) {
        // Bumping this counter tells the time-side handler that orders have arrived.
        version.element++
        if (sourceVersion.element >= 0) {
            thisApply.value = orders
                .map { order -> OrderSnippetTimeData(order, source.value!!) }
        }
    }
}
