package ru.ralnotra.android.common.model.ordering

/**
 * The fields are private, but equals and hashCode still compare them.
 */
data class ExtraDeliveryPrice(
    private var extraAddToPrice: Double = 0.0,
    private var extraDeliveryPrice: Double = 0.0,
    private var goalsDeliveryPrices: List<Int>? = null
)
