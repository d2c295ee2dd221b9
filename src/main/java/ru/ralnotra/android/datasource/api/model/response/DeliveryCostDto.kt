package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Both bounds are nullable, so either end of the cost range may be missing.
 */
data class DeliveryCostDto(
    @Alias("from_value")
    val fromValue: Double?,
    @Alias("to_value")
    val toValue: Double?
)
