/*
 * Mutable holder with module-internal fields defaulting to 0.0, 0.0 and null.
 */
package ru.ralnotra.android.common.model.ordering

data class ExtraDeliveryPrice(
    internal var extraAddToPrice: Double = 0.0,
    internal var extraDeliveryPrice: Double = 0.0,
    internal var goalsDeliveryPrices: List<Int>? = null
)
