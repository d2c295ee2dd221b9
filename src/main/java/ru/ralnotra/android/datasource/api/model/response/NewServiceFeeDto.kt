package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * All amounts stay as nullable strings, and nothing here parses them.
 */
data class NewServiceFeeDto(
    @Alias("percent") val percent: String?,
    @Alias("min_sum") val minSum: String?,
    @Alias("max_sum") val maxSum: String?,
    @Alias("u_price") val uPrice: String?
)
