/*
 * Pairs an order with a UTC calendar tagged with the elapsedRealtime from which snippet time is
 * derived.
 */
package ru.ralnotra.android.feature.ordering.orders.list

import java.util.Calendar
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo

data class OrderSnippetTimeData(
    val orderInfo: OrderInfo,
    val timeBasedUtcCalendar: TimeBasedData<Calendar>
)
