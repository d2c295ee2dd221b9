package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

/**
 * Sorts status history entries by ascending timestamp; the type parameter T is not used.
 */
internal class OrderStatusHistoryComparator<T> : Comparator<OrderDto.StatusHistoryEntry> {
    // Entries without a timestamp are ordered as if at 0
    override fun compare(a: OrderDto.StatusHistoryEntry, b: OrderDto.StatusHistoryEntry) =
        compareValues(
            a.at ?: 0L,
            b.at ?: 0L
        )
}
