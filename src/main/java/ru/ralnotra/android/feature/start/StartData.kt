package ru.ralnotra.android.feature.start

/**
 * Returns the enum constant declared just before this source's order, or null for the first one.
 */
fun StartDataSource<*>.getPreviousOrder(): StartDataSourceOrder? =
        if (order.ordinal == 0) null else StartDataSourceOrder.values()[order.ordinal-1]

fun StartData.isMoved(): Boolean {
    // Sources that are not movable never count as moved.
    return (dataSource as? MovableDataSource)?.run {
        dataSource?.order != expectedOrder
    } ?: false
}

fun List<StartData>.filterVisible(): List<StartData> {
    // Pending items stay only while visible; error items are always dropped.
    return filter { item ->
        if (item is StartData.PendingData) item.isVisible
        else item !is StartData.ErrorData
    }
}
