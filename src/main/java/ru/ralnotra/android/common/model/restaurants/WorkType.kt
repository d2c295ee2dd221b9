/*
 * Closed set of work modes: two ordering variants carrying a minute offset, plus a plain General
 * singleton.
 */
package ru.ralnotra.android.common.model.restaurants

sealed class WorkType {
    data class Ordering(val offsetMinutes: Int) : WorkType()
    data class OrderingDelivery(val offsetMinutes: Int, val partnerCode: Int) : WorkType()
    object General : WorkType()
}
