/*
 * Handles each new time value for the combined order-snippet LiveData, mirroring
 * OrderSnippetsCombineFirst with the two shared counters in swapped roles.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetTimeData

class OrderSnippetsCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<List<OrderSnippetTimeData>>,
    private val thisCombineWith: LiveData<List<OrderInfo>>
) : Function1<TimeBasedData<Calendar>, Unit> {

    override fun invoke(tick: TimeBasedData<Calendar>) {
        // Bumping this counter tells the order-side handler that a time value has arrived.
        sourceVersion.element++
        if (version.element >= 0) {
            thisApply.value = thisCombineWith.value!!
                .map { order -> OrderSnippetTimeData(order, tick) }
        }
    }
}
