package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Every field is nullable, so availability, duration, price or minimum order may be missing.
 */
data class DeliveryDto(
    val available: Boolean?,
    val duration: Int?,
    val price: Int?,
    @Alias("min_order")
    val minOrder: Int?
)
