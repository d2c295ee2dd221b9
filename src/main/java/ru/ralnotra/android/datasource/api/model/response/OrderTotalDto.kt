package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Both bounds are nullable, and nothing here checks that fromValue is no greater than toValue.
 */
data class OrderTotalDto(
    @Alias("from_value") val fromValue: Double?,
    @Alias("to_value") val toValue: Double?,
)
