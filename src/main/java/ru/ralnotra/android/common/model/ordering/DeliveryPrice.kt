/*
 * Value holder for a from/to total range tied to one productId.
 */
package ru.ralnotra.android.common.model.ordering

data class DeliveryPrice(
    val fromTotal: Double,
    val toTotal: Double,
    val productId: Long
)
