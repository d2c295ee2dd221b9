package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Amounts arrive as unparsed strings, and any of them may be null.
 */
data class ServiceFeeDto(
    @Alias("percent")
    val percent: String?,
    @Alias("min_sum")
    val minSum: String?,
    @Alias("max_sum")
    val maxSum: String?,
    @Alias("uPrice")
    val uPrice: String?
)
