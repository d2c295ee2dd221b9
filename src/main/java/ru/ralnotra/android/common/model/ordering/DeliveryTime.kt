/*
 * Value holder for an integer from/to pair, compared by value.
 */
package ru.ralnotra.android.common.model.ordering

data class DeliveryTime(
    val fromValue: Int,
    val toValue: Int
)
