package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Unlike the Double bounds in DeliveryCostDto, these bounds are Ints; either may be null.
 */
data class DeliveryTimeDto(
    @Alias("from_value")
    val fromValue: Int?,
    @Alias("to_value")
    val toValue: Int?
)
