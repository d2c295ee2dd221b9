/*
 * Plain data holder for a from/to pair of Double totals, compared by value.
 */
package ru.ralnotra.android.common.model.ordering

data class DeliveryOrderTotal(
    val fromValue: Double,
    val toValue: Double
)
