package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Both bounds stay raw strings; parsing and null handling fall to callers.
 */
data class StoreWorkTimeDeliveryDto(
    @Alias("from_value")
    val fromValue: String?,
    @Alias("to_value")
    val toValue: String?
)
