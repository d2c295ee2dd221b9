/*
 * Carries service fee settings as nullable strings, so callers must parse the percent and the
 * minimum and maximum sums themselves.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class ServiceFeeDto(
    @SerializedName("percent")
    val percent: String?,
    @SerializedName("min_sum")
    val minSum: String?,
    @SerializedName("max_sum")
    val maxSum: String?,
    @SerializedName("uPrice")
    val uPrice: String?
)
